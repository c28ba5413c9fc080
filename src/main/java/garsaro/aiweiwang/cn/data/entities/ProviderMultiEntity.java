/*
 * One element on the consumer label editor's canvas, as EditBodyAdapter holds it: its type name
 * (itemType, e.g. "character" or "qr_code"), its box in pixels, whether it is selected, and the one
 * element entity its type uses (the others stay null). getViewType turns the type name into the
 * view type of the item provider that draws it.
 */
package garsaro.aiweiwang.cn.data.entities;

import java.util.Arrays;
import java.util.List;

import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ExpressionEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ImageEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity;
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.SymbolEntity;

/**
 * Plain mutable holder with no validation: the setters store whatever they are given, and nothing
 * keeps itemType, the box and the entity fields consistent with each other.
 */
public class ProviderMultiEntity {

    /**
     * The type names the item providers register, in view-type order.
     */
    private static final List<String> VIEW_TYPES = Arrays.asList("character", "expression", "symbol",
            "line", "one_code", "qr_code", "graffitiView", "date", "time");

    /**
     * Returns the view type for a type name; a name no provider registers gives -1.
     */
    public static int getViewType(String itemType) {
        // This is a linear, case-sensitive search of VIEW_TYPES. "qr_code" sits at index 5 and
        // gives 5, and "time" gives 8, while "QR_CODE" or null match no entry and give -1.
        return VIEW_TYPES.indexOf(itemType);
    }

    /**
     * getViewType reads this to choose the provider, so it must be one of the VIEW_TYPES names,
     * spelled exactly, to get a non-negative view type.
     */
    private String itemType;
    private float width;
    private float height;
    /**
     * x and y are stored as given; nothing here clamps the box to stay inside the canvas.
     */
    private float x;
    private float y;
    private boolean isSelect;
    /**
     * Only the entity that matches itemType is expected to be set, so a reader should pick the
     * getter by itemType, since the others return null.
     */
    private CharacterEntity characterEntity;
    private ExpressionEntity expressionEntity;
    private SymbolEntity symbolEntity;
    private LineEntity lineEntity;
    private OneCodeEntity oneCodeEntity;
    private QRCodeEntity qrCodeEntity;
    private GraffitiEntity graffitiEntity;
    /**
     * dateEntity and timeEntity share the DateEntity class, so the field an entity sits in, not
     * its class, tells a date element from a time element.
     */
    private DateEntity dateEntity;
    private DateEntity timeEntity;
    private ImageEntity imageEntity;

    public String getItemType() {
        return itemType;
    }

    /**
     * Changing the type leaves every entity field as it was, so an entity set for the old type
     * stays on the object until its own setter is called with null.
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This only flips this element's flag; no other element is deselected here, so keeping a
     * single selection is up to the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public CharacterEntity getCharacterEntity() {
        return characterEntity;
    }

    public void setCharacterEntity(CharacterEntity characterEntity) {
        this.characterEntity = characterEntity;
    }

    public ExpressionEntity getExpressionEntity() {
        return expressionEntity;
    }

    public void setExpressionEntity(ExpressionEntity expressionEntity) {
        this.expressionEntity = expressionEntity;
    }

    public SymbolEntity getSymbolEntity() {
        return symbolEntity;
    }

    public void setSymbolEntity(SymbolEntity symbolEntity) {
        this.symbolEntity = symbolEntity;
    }

    public LineEntity getLineEntity() {
        return lineEntity;
    }

    public void setLineEntity(LineEntity lineEntity) {
        this.lineEntity = lineEntity;
    }

    public OneCodeEntity getOneCodeEntity() {
        return oneCodeEntity;
    }

    public void setOneCodeEntity(OneCodeEntity oneCodeEntity) {
        this.oneCodeEntity = oneCodeEntity;
    }

    public QRCodeEntity getQrCodeEntity() {
        return qrCodeEntity;
    }

    public void setQrCodeEntity(QRCodeEntity qrCodeEntity) {
        this.qrCodeEntity = qrCodeEntity;
    }

    public GraffitiEntity getGraffitiEntity() {
        return graffitiEntity;
    }

    public void setGraffitiEntity(GraffitiEntity graffitiEntity) {
        this.graffitiEntity = graffitiEntity;
    }

    public DateEntity getDateEntity() {
        return dateEntity;
    }

    public void setDateEntity(DateEntity dateEntity) {
        this.dateEntity = dateEntity;
    }

    public DateEntity getTimeEntity() {
        return timeEntity;
    }

    public void setTimeEntity(DateEntity timeEntity) {
        this.timeEntity = timeEntity;
    }

    public ImageEntity getImageEntity() {
        return imageEntity;
    }

    public void setImageEntity(ImageEntity imageEntity) {
        this.imageEntity = imageEntity;
    }
}
