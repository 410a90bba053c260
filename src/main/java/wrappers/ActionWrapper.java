package wrappers;

import androidx.lifecycle.Observer;

import callbacks.UpdateCallback;

/** LiveData observer that hands each value to its callback (kind 5: the profile's welcome message). */
public class ActionWrapper<T> implements Observer<T> {
    private final UpdateCallback callback;
    private final int kind;

    public ActionWrapper(UpdateCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(T value) {
        callback.update(value);
    }
}
