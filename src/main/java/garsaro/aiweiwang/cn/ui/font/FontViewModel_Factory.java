/*
 * Builds FontViewModel instances, which need no dependencies; create() hands out one shared
 * factory held in a lazily loaded holder class, while every get() constructs a new view model.
 */
package garsaro.aiweiwang.cn.ui.font;

import dagger.internal.Factory;

public final class FontViewModel_Factory implements Factory<FontViewModel> {
    @Override
    public FontViewModel get() {
        return newInstance();
    }

    public static FontViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final FontViewModel_Factory INSTANCE = new FontViewModel_Factory();
    }

    public static FontViewModel newInstance() {
        return new FontViewModel();
    }
}
