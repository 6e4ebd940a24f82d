/*
 * create does the work and returns its result; dependencies names the component classes that must
 * be created before it.
 */
package startup;

import android.content.Context;

import java.util.List;

/**
 * A piece of start-up work that {@link AppInitializer} runs once, after the components it depends on.
 */
public interface Component<T> {
    T create(Context context);

    List<Class<? extends Component<?>>> dependencies();
}
