// Stand-in for androidx.hilt's ViewModelFactoryModules: empty Dagger modules the Hilt components install.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public static final class ActivityModule {
    }

    @Module
    public static final class FragmentModule {
    }
}
