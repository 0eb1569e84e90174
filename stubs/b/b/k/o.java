// Stand-in for the support library's null-check helpers.
package b.b.k;

public class o {

    public static class i {
        public static void a(Object object, String message) {
            b(object, message);
        }

        public static void b(Object object, String message) {
            if (object == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
