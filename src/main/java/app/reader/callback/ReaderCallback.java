/*
 * Abstract callbacks: subclasses receive a TaskAdapter through onEvent and a text message through
 * notifyMessage.
 */
package app.reader.callback;

import app.dispatch2.TaskAdapter;

public abstract class ReaderCallback {
    public abstract void onEvent(TaskAdapter adapter);

    public abstract void notifyMessage(String message);
}
