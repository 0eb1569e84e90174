// Stand-in for the downloader library: a task's priority.
package c.c.a;

public enum r {
    LOW, NORMAL, HIGH
}
