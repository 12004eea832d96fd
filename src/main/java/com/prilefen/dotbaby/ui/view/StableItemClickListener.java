/*
 * Opens StablebabyProductDetailActivity, with the tapped ProductDetail as extra "productinfo", for
 * rows of StableProductListView.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.product.StablebabyProductDetailActivity;

class StableItemClickListener implements AdapterView.OnItemClickListener {
    final StableProductListView owner;

    StableItemClickListener(StableProductListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Header.
        position -= 1;
        // After the header offset is removed, the footer's position falls at or past items.size()
        // and is ignored; for example, with 5 items the footer at position 6 becomes 5.
        if (position >= owner.items.size()) {
            return;
        }
        ProductDetail detail = owner.items.get(position);
        // Null entries open nothing.
        if (detail != null) {
            Intent intent = new Intent(owner.context, StablebabyProductDetailActivity.class);
            intent.putExtra("productinfo", detail);
            owner.context.startActivity(intent);
        }
    }
}
