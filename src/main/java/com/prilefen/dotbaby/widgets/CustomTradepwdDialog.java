/*
 * Modal trade-password dialog whose widgets are driven by separate listener, watcher and handler
 * classes, each of which receives this dialog. Those classes share the package-private fields: the
 * input, the warning text, the request parameters, the callback and the handler. The caller
 * supplies the request through setRequestParams. The flow ends in finishWithResult, which closes
 * the dialog and hands result to the AlertListener.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.model.PaySuccess;

import java.util.HashMap;

public class CustomTradepwdDialog extends BaseDialog{
    private AlertListener alertListener;
    Context context;

    private TextView forgetPwdView;
    EditText inputView;
    TextView warnView;
    private TextView closeView;
    Button okButton;
    private ProgressBar loadingBar;
    HashMap<String, Object> requestParams;
    String requestUrl;
    int requestType;
    PaySuccess result;
    HttpCallback requestCallback = new CustomTradepwdDialogResponseListener(this);
    Handler handler = new CustomTradepwdDialogHandler(this);
    public static final int DELAY_MILLIS=3000;
    public static final int REQUEST_CODE=100001;

    public CustomTradepwdDialog(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }
    public CustomTradepwdDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }
    /**
     * Only this constructor keeps an AlertListener and turns off dismissal by an outside touch.
     * The other two leave alertListener null, so finishWithResult then notifies nobody.
     */
    public CustomTradepwdDialog(Context context,AlertListener alertListener) {
        super(context, R.style.CustomDialog);
        this.context=context;
        this.alertListener=alertListener;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tradepwd_layout);
        forgetPwdView=(TextView) findViewById(R.id.dialog_forgetpwd_tv);
        inputView=(EditText) findViewById(R.id.dialog_input_et);

        warnView=(TextView) findViewById(R.id.dialog_warn_tv);
        closeView=(TextView) findViewById(R.id.dialog_close_tv);
        okButton=(Button) findViewById(R.id.dialog_ok_btn);
        // The confirm button starts disabled and the spinner hidden; in this class only
        // setLoading(false) enables the button again.
        okButton.setEnabled(false);
        loadingBar=(ProgressBar) findViewById(R.id.dialog_loading_pb);
        loadingBar.setVisibility(View.GONE);
        forgetPwdView.setOnClickListener(new ForgetPwdClickListener(this));
        closeView.setOnClickListener(new CloseClickListener(this));
        okButton.setOnClickListener(new TradepwdConfirmClickListener(this));
        inputView.addTextChangedListener(new TradepwdTextWatcher(this));
        setOnKeyListener(new DialogBackKeyListener(this));

    }

    /***
     * 交易密码是否处于正在远程交易验证的状态
     */
    final void setLoading(boolean loading) {
        if (loading) {
            loadingBar.setVisibility(View.VISIBLE);
            okButton.setEnabled(false);
            okButton.setText("");
        } else {
            loadingBar.setVisibility(View.GONE);
            okButton.setEnabled(true);
            okButton.setText(R.string.smscode_enter);
        }
    }
    /**
     * Cancels first, then resets loading so a reused dialog opens with a usable button. result is
     * passed as it stands, which is null if nothing has set it.
     */
    final void finishWithResult() {
        cancel();
        setLoading(false);
        if (alertListener != null) {
            alertListener.onResult(result);
        }
    }

    public void setRequestParams(HashMap<String, Object> params, String url) {
        requestParams = params;
        requestUrl = url;
    }
    public interface AlertListener{
        public void onResult(PaySuccess paySuccess);
    }
}
