/*
 * Declares the injector for ShareInfoActivity and maps the activity class to its subcomponent
 * factory, so one injection call creates a subcomponent and fills the activity's fields.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoActivity;

/**
 * ShareInfoActivity (Activity绑定)
 *
 * @see ShareInfoActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeShareInfoActivity.ShareInfoActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeShareInfoActivity {

    @Subcomponent
    public interface ShareInfoActivitySubcomponent extends AndroidInjector<ShareInfoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareInfoActivity>{}
    }

    /**
     * The key is the class object, not a name string, so renaming the activity keeps this binding
     * in step.
     */
    @Binds
    @IntoMap
    @ClassKey(ShareInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareInfoActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeShareInfoActivity() {}
}
