/*
 * Opens MyTradeRecordDetailsActivity for the tapped record and passes the record's item id and
 * trade id as the ITEM_ID and TRADE_ID extras.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.ProductTradeRecord;

class TradeRecordItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final MyTradeRecordActivity tradeRecordActivity;

    TradeRecordItemClickListener(MyTradeRecordActivity activity) {
        this.tradeRecordActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // arg2 is the tapped row position and is used directly as the index into the activity's
        // records list, the same list the adapter is given.
        ProductTradeRecord record = this.tradeRecordActivity.records.get(arg2);
        if (record != null) {
            Intent intent = new Intent(this.tradeRecordActivity.context, MyTradeRecordDetailsActivity.class);
            intent.putExtra("ITEM_ID", record.getItemId());
            intent.putExtra("TRADE_ID", record.getTradeId()); // 交易号
            this.tradeRecordActivity.startActivity(intent);
        }
    }

}
