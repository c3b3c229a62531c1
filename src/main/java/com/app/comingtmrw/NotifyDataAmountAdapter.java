package com.app.comingtmrw;

/**
 * Receives the quantity changes made in a coming-tomorrow row: index is the row position and
 * date the row's delivery date text ("" when it has none).
 */
public interface NotifyDataAmountAdapter {
    void callMinusProduct(int index, String date);

    void callPlusProduct(int index, String date);

    void deleteProduct(int index, String date);

    boolean checkAmount(String unPaid);
}
