// Stand-in for the downloader library: the queue. Worker threads take the requests, GET them and
// write each body into its destination file, telling the request's callback on the main thread.
package c.c.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class m {
    /** Requests waiting for a worker. */
    public BlockingQueue<Task> b = new PriorityBlockingQueue<>(11, new Comparator<Task>() {
        @Override
        public int compare(Task x, Task y) {
            int byPriority = y.request.g.compareTo(x.request.g);
            return byPriority != 0 ? byPriority : Integer.compare(x.id, y.id);
        }
    });
    /** The workers. */
    public Thread[] c_4;
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private final o source;
    private final p logger;
    private final Handler main;

    public static class Task {
        final int id;
        final l request;
        volatile n state = n.PENDING;
        volatile boolean cancelled;
        int status;

        Task(int id, l request) {
            this.id = id;
            this.request = request;
        }
    }

    public m(o source, p logger, int threads, Looper mainLooper) {
        this.source = source;
        this.logger = logger;
        main = new Handler(mainLooper);
        c_4 = new Thread[threads];
        final BlockingQueue<Task> queue = b;
        for (int i = 0; i < threads; i++) {
            c_4[i] = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (true) {
                            Task task = queue.take();
                            if (!task.cancelled) {
                                process(task);
                            }
                        }
                    } catch (InterruptedException e) {
                        // stopped
                    }
                }
            }, "downloader-" + i);
            c_4[i].setDaemon(true);
            c_4[i].start();
        }
    }

    int a(l request) {
        Task task = new Task(lastId.incrementAndGet(), request);
        tasks.put(task.id, task);
        b.add(task);
        return task.id;
    }

    /** A task's state; INVALID for an id that is not queued or running. */
    public n b(int id) {
        Task task = tasks.get(id);
        return task == null ? n.INVALID : task.state;
    }

    /** Cancels a task. */
    public void a(int id) {
        Task task = tasks.remove(id);
        if (task != null) {
            task.cancelled = true;
        }
    }

    /** Cancels every task. */
    public void a() {
        for (Integer id : new ArrayList<>(tasks.keySet())) {
            a(id);
        }
    }

    /** Stops the workers. */
    public void b() {
        for (Thread worker : c_4) {
            if (worker != null) {
                worker.interrupt();
            }
        }
    }

    private void process(final Task task) throws InterruptedException {
        task.state = n.RUNNING;
        final a_2 callback = task.request.j;
        String error;
        int attempt = 0;
        while (true) {
            task.status = 0;
            try {
                download(task);
                return;
            } catch (IOException e) {
                error = e.toString();
                log("Download " + task.id + " failed: " + error);
            }
            if (task.cancelled || attempt++ >= task.request.c_4) {
                break;
            }
            post(task, new Runnable() {
                @Override
                public void run() {
                    callback.a(task.id);
                }
            });
            Thread.sleep(task.request.h);
        }
        if (tasks.remove(task.id) != null) {
            final int status = task.status;
            final String message = error;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.a(task.id, status, message);
                }
            });
        }
    }

    private void download(final Task task) throws IOException {
        final a_2 callback = task.request.j;
        try (o.Response response = source.a(task.request.b.toString())) {
            if (response.code < 200 || response.code >= 300) {
                task.status = response.code;
                throw new IOException("HTTP " + response.code);
            }
            final File file = task.request.f != null ? new File(task.request.f)
                    : new File(task.request.e, task.request.b.getLastPathSegment());
            file.getParentFile().mkdirs();
            final long total = response.length;
            post(task, new Runnable() {
                @Override
                public void run() {
                    callback.a(task.id, total);
                }
            });
            long current = 0;
            long lastProgress = System.currentTimeMillis();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = response.body.read(buffer)) != -1) {
                    if (task.cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    if (System.currentTimeMillis() - lastProgress >= task.request.d) {
                        lastProgress = System.currentTimeMillis();
                        progress(task, current, total);
                    }
                }
            }
            progress(task, current, total);
            if (tasks.remove(task.id) != null) {
                log("Download " + task.id + " finished: " + file);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(task.id, file.getPath());
                    }
                });
            }
        }
    }

    private void progress(final Task task, final long current, final long total) {
        post(task, new Runnable() {
            @Override
            public void run() {
                task.request.j.a(task.id, current, total);
            }
        });
    }

    /** Posts a callback to the main thread unless the task is cancelled. */
    private void post(Task task, Runnable callback) {
        if (!task.cancelled) {
            main.post(callback);
        }
    }

    private void log(String message) {
        if (logger != null) {
            logger.a(message);
        }
    }
}
