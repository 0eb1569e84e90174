// Stand-in for a string encryptor. The app hides a string with it; this stand-in decrypts nothing:
// a(String) gives back the text it got, so a check built on it refuses.
package g.a.c.a;

public class f_2 {
    public final Config d = new Config();

    public static class Config {
        public String algorithm;
        public String password;

        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        public void b(String password) {
            this.password = password;
        }
    }

    public String a(String encrypted) {
        return encrypted;
    }
}
