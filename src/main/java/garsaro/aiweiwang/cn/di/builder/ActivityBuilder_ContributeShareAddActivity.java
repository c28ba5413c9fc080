/*
 * Puts ShareAddActivity into Dagger Android's injector map: the activity's class is the key and
 * its subcomponent factory the value, used to build a subcomponent per injection.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddActivity;

/**
 * ShareAddActivity
 *
 * @see ShareAddActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeShareAddActivity.ShareAddActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeShareAddActivity {

    /**
     * No modules are installed, so injected fields must be satisfiable from the parent component
     * or from the activity instance itself.
     */
    @Subcomponent
    public interface ShareAddActivitySubcomponent extends AndroidInjector<ShareAddActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareAddActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(ShareAddActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareAddActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeShareAddActivity() {}
}
