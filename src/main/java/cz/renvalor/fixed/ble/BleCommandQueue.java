/*
 * Runs queued runnables one at a time on the main looper: a command is posted only when none is
 * marked running, and dequeCommand clears that mark and posts the next. A command that never leads
 * to dequeCommand stalls the queue until clear, which does not recall a command already posted.
 */
package cz.renvalor.fixed.ble;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BleCommandQueue {
    ArrayList<Runnable> queue = new ArrayList<>();
    private boolean processing = false;

    Handler workerHandler;

    public BleCommandQueue() {
        workerHandler = new Handler(Looper.getMainLooper());
    }

    public void enqueCommand(Runnable command) {
        queue.add(command);
        processCommand();
    }

    public void dequeCommand() {
        processing = false;
        processCommand();
    }


    private void processCommand() {
        if(queue.size() == 0) return;
        if(processing) return;

        processing = true;
        Runnable command = queue.remove(0);

        workerHandler.post(command);
    }

    public void clear() {
        queue.clear();
        processing = false;
    }
}
