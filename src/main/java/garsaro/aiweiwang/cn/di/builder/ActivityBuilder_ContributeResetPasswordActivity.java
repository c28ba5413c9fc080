/*
 * Makes ResetPasswordActivity injectable: a subcomponent with no extra modules is declared, and
 * its factory is bound into the map keyed by the activity class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.register.ResetPasswordActivity;

/**
 * ResetPasswordActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeResetPasswordActivity {

    @Subcomponent
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

    /**
     * The module only declares abstract bindings, so it is never instantiated; the private
     * constructor keeps it that way.
     */
    private ActivityBuilder_ContributeResetPasswordActivity() {}
}
