/*
 * Opens a product detail screen for a tapped product row. It picks the activity by business type
 * and passes the product as an intent extra. Rows are read from the owning DotbabyListView's
 * products list.
 */
package com.prilefen.dotbaby.ui.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilefen.dotbaby.model.BaseEntity;
import com.prilefen.dotbaby.model.ProductDetail;
import com.prilefen.dotbaby.ui.product.DotbabyProductDetailActivity;
import com.prilefen.dotbaby.ui.product.StablebabyProductDetailActivity;

/**
 * 产品点击监听器
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {

    final DotbabyListView owner;

    ProductItemClickListener(DotbabyListView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //减去列表头
        if (position - 1 >= owner.products.size()) {
            // Positions beyond the data, such as the footer, are ignored.
            return;
        }
        // Position 0 is the empty header, so position 1 maps to products index 0.
        BaseEntity entity = owner.products.get(position - 1);
        // Entries that are not ProductDetail open nothing.
        if (entity instanceof ProductDetail) {
            ProductDetail product = (ProductDetail) entity;
            if (product != null) {
                Intent intent = null;
                // Business type 3 opens DotbabyProductDetailActivity, and every other value opens
                // StablebabyProductDetailActivity. Both screens read the product from the
                // "productinfo" key.
                if (product.getBizType() == 3) {
                    intent = new Intent(owner.activity, DotbabyProductDetailActivity.class);
                    intent.putExtra("productinfo", product);
                } else {
                    //稳健宝
                    intent = new Intent(owner.activity, StablebabyProductDetailActivity.class);
                    intent.putExtra("productinfo", product);
                }
                owner.activity.startActivity(intent);
            }
        }
    }
}
