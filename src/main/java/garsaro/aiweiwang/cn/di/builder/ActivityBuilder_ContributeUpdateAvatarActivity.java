/*
 * Makes UpdateAvatarActivity injectable by declaring its subcomponent and binding that
 * subcomponent's factory into Dagger's map, where the activity's runtime class is the lookup key.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarActivity;

/**
 * UpdateAvatarActivity
 *
 * @see UpdateAvatarActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeUpdateAvatarActivity.UpdateAvatarActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeUpdateAvatarActivity {

    @Subcomponent
    public interface UpdateAvatarActivitySubcomponent extends AndroidInjector<UpdateAvatarActivity> {

        /**
         * Dagger implements this factory; create() binds the passed activity instance into a new
         * subcomponent, which then injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateAvatarActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(UpdateAvatarActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateAvatarActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeUpdateAvatarActivity() {}
}
