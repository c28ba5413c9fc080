/*
 * Data-binding callback: forwards the app's own TextViewBindingAdapter text changes to the binding's
 * _internalCallbackOnTextChanged1 with the id this callback was created with.
 */
package garsaro.aiweiwang.cn.generated.callback;
public final class OnTextChanged1 implements garsaro.aiweiwang.cn.bind.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged1(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged1(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
