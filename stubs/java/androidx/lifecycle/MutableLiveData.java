// Stand-in for androidx.lifecycle.MutableLiveData: LiveData with public setters.
// Obfuscated l(v) = setValue, n(v) = postValue.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void l(T value) {
        setValue(value);
    }

    public void n(T value) {
        postValue(value);
    }
}
