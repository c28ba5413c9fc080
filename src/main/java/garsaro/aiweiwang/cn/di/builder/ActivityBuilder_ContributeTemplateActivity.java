/*
 * Registers TemplateActivity with the class-keyed injector map; injecting it builds a subcomponent
 * that includes FragmentBuilder alongside the parent component's bindings.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.template.TemplateActivity;

/**
 * 模板展示(Activity绑定)
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeTemplateActivity.TemplateActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeTemplateActivity {

    /**
     * Bindings from FragmentBuilder are reachable only within this subcomponent, and a new one is
     * made on each injection since it carries no scope.
     */
    @Subcomponent(modules = FragmentBuilder.class)
    public interface TemplateActivitySubcomponent extends AndroidInjector<TemplateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TemplateActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(TemplateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeTemplateActivity() {}
}
