package mvvm.binding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.function.Function;

public final class BindingUtils {

    /**
     * Sets target to the converted source value now and again on every change of source. One-way:
     * the converter gets null values too.
     */
    public static <S, T> void setAndBind(ObservableField<S> source, ObservableField<T> target, Function<S, T> converter) {
        target.set(converter.apply(source.get()));
        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                target.set(converter.apply(source.get()));
            }
        });
    }
}
