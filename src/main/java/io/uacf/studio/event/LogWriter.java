package io.uacf.studio.event;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends lines to a file, opening it on the first write. Without a file, or when the file cannot
 * be written, writes do nothing.
 */
public class LogWriter {

    private File file;
    private BufferedWriter writer;
    private boolean closed;

    /**
     * Sets the file to append to; call before the first write.
     */
    public LogWriter file(File file) {
        this.file = file;
        return this;
    }

    public File file() {
        return file;
    }

    public synchronized LogWriter write(String line) {
        BufferedWriter out = open();
        if (out != null) {
            try {
                out.write(line);
                out.newLine();
                out.flush();
            } catch (IOException e) {
                close();
            }
        }
        return this;
    }

    public synchronized void close() {
        closed = true;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    private BufferedWriter open() {
        if (closed || file == null) {
            return null;
        }
        if (writer == null) {
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                writer = new BufferedWriter(new FileWriter(file, true));
            } catch (IOException e) {
                closed = true;
                return null;
            }
        }
        return writer;
    }
}
