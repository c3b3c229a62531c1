package com.app.product;

/** Told by a product row which position to bring into view. */
public interface NotifyDataAdapter {
    void updateValues(String position);
}
