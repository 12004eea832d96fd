/*
 * Lists the supported banks: onCreate sets up the title bar, attaches an empty BankListAdapter to
 * the list and starts a BankListRequest whose result is delivered to handler. Item taps go to
 * itemClickListener; both helpers are built with a reference to this activity.
 */
package com.prilefen.dotbaby.ui.pay;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.BankListAdapter;
import com.prilefen.dotbaby.model.BankInfo;
import com.prilefen.dotbaby.request.BankListRequest;
import com.prilefen.dotbaby.ui.BaseActivity;

import java.util.List;

/**
 * @Description: 支持银行
 */
public class SupportBanksActivity extends BaseActivity {
    public static final String BANK_INFO_KEY = "BANKINFO";
    protected ListView bankListView;
    protected BankListAdapter adapter;
    /**
     * 银行信息接口请求
     */
    protected BankListRequest bankRequest;
    /**
     * 银行列表信息
     */
    protected List<BankInfo> banks;
    protected BankInfo selectedBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowRightMenu(false);
        isShowLeftMenu(true);
        setLeftBtnImage(R.drawable.back_selector);
        setCenterText(R.string.supportbank_title);

        bankListView = (ListView) findViewById(R.id.supprotbanks_banks_lv);
        bankListView.setOnItemClickListener(itemClickListener);
        // The adapter is attached empty, before the request is sent.
        adapter = new BankListAdapter(this);
        bankListView.setAdapter(adapter);
        // handler is a field initialiser below, but it is assigned when the activity is
        // constructed, so it is not null here.
        bankRequest = new BankListRequest(this, handler);
        bankRequest.configure(false, false);
        bankRequest.execute();
    }

    @Override
    protected View newContentView() {
        return LayoutInflater.from(this).inflate(R.layout.supportbanks_layout, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_view:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Built with this activity and the context, this handler receives the bank-list response.
     */
    Handler handler = new BankListHandler(this, this);
    AdapterView.OnItemClickListener itemClickListener = new BankItemClickListener(this);

}
