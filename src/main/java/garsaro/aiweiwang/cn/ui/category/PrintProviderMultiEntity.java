/*
 * Wraps one template entry with an integer item type that picks how a multi-type list shows it;
 * the three constants are the intended types, but setItemType accepts any int.
 */
package garsaro.aiweiwang.cn.ui.category;

public class PrintProviderMultiEntity
{

    public static final int Item1ProviderType = 1;
    public static final int Item2ProviderType = 2;
    public static final int Item3ProviderType = 3;

    public TemplateListWithUseEntity getTemplateListWithUseEntity() {
        return templateListWithUseEntity;
    }

    public void setTemplateListWithUseEntity(TemplateListWithUseEntity templateListWithUseEntity) {
        this.templateListWithUseEntity = templateListWithUseEntity;
    }

    private TemplateListWithUseEntity templateListWithUseEntity;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Stays 0, which matches no constant, until it is set.
     */
    private int itemType;
}
