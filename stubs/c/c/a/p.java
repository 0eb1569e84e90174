// Stand-in for the downloader library: its logger.
package c.c.a;

public interface p {
    void a(String message);
}
