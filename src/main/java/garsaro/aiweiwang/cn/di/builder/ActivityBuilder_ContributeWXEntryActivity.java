/*
 * Binds WXEntryActivity into Dagger Android's class-keyed injector map so injecting that activity
 * creates its own subcomponent and fills its @Inject fields.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.wxapi.WXEntryActivity;

/**
 * WXEntryActivity
 *
 * @see WXEntryActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeWXEntryActivity {

    /**
     * No modules are listed, so apart from the activity instance every dependency comes from the
     * parent component.
     */
    @Subcomponent
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXEntryActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(WXEntryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeWXEntryActivity() {}
}
