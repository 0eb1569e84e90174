// Stand-in for the downloader library: a task's state.
package c.c.a;

public enum n {
    INVALID, PENDING, RUNNING
}
