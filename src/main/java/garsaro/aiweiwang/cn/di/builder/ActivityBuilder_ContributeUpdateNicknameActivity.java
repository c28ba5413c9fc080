/*
 * Registers UpdateNicknameActivity for Dagger Android injection: the @Binds method adds its
 * subcomponent factory to the class-keyed map, and injection creates one subcomponent per call.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameActivity;

/**
 * UpdateNicknameActivity
 *
 * @see UpdateNicknameActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeUpdateNicknameActivity.UpdateNicknameActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeUpdateNicknameActivity {

    @Subcomponent
    public interface UpdateNicknameActivitySubcomponent extends AndroidInjector<UpdateNicknameActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateNicknameActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(UpdateNicknameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateNicknameActivitySubcomponent.Factory builder);

    /**
     * Only abstract declarations live here; the private constructor blocks instantiation, as
     * Dagger reads the module's annotations and never needs an instance.
     */
    private ActivityBuilder_ContributeUpdateNicknameActivity() {}
}
