// Stand-in for the downloader library: a download's callback, called on the main thread.
package c.c.a;

public interface a_2 {
    /** The answer starts. */
    void a(int id, long total);

    /** Progress. */
    void a(int id, long current, long total);

    /** The file is complete at path. */
    void a(int id, String path);

    /** A retry starts. */
    void a(int id);

    /** The download failed. */
    void a(int id, int status, String error);
}
