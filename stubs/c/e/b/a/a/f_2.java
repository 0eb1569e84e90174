// Stand-in for the ad SDK (no ad server here): ad sizes in dp.
package c.e.b.a.a;

public class f_2 {
    public static final f_2 m = new f_2(320, 50);
    public static final f_2 k = new f_2(300, 250);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
