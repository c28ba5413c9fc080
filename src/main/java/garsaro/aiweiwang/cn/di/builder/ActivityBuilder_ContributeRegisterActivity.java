/*
 * Adds RegisterActivity to Dagger Android's injector map so that injecting the activity finds this
 * factory, creates a subcomponent bound to that instance and injects its members.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.register.RegisterActivity;

/**
 * RegisterActivity
 *
 * @see garsaro.aiweiwang.cn.ui.register.RegisterActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeRegisterActivity {

    @Subcomponent
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        /**
         * create() takes the activity itself, which then becomes injectable inside the
         * subcomponent; each call yields a separate, unscoped subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(RegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeRegisterActivity() {}
}
