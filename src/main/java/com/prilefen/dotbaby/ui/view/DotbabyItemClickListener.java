/*
 * Opens DotbabyProductDetailActivity, with the tapped ProductDetail as extra "productinfo", for
 * rows of DotbabyProductListView, whose list has one header row ahead of the items.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;

class DotbabyItemClickListener implements AdapterView.OnItemClickListener {
    final DotbabyProductListView owner;

    DotbabyItemClickListener(DotbabyProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        ProductDetail detail = owner.items.get(position - 1);
        // Only a bizType of 3 starts the detail screen; with the header offset, list position 1
        // maps to items index 0.
        if (detail.getBizType() == 3) {
            Intent intent = new Intent(owner.context, DotbabyProductDetailActivity.class);
            intent.putExtra("productinfo", detail);
            owner.context.startActivity(intent);
        } else {
            detail.getBizType();
        }
    }
}
