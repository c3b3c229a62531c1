/*
 * Defines the callbacks through which subscription setup code hands each chosen value (address,
 * slot, frequency, week days, dates, interval counts, SKU, price, offer and subscription id) to an
 * implementer.
 */
package com.ixbetec.akshayakalpa.subscription

import com.ixbetec.akshayakalpa.categoryItemDashboard.WeekModel

interface SubscriptionListeners {
    fun setAddressId(id:Int)
    fun setFrequencyLabel(label:String)
    fun setAddress(address:String)
    fun setDeliverySlot(slot:String)
    fun setFrequency(frequency:String)
    fun setWeekList(weekModelList:List<WeekModel>)
    fun setEndDate(endDate:String)
    fun setStartDate(startDate:String)
    fun setCountEvery(countEvery :Int)
    fun setCountInterval(countInterval:Int)
    fun setSelectedSkuId(skuId:Int)
    /**
     * price and subscriptionId have no set prefix, but like the rest they only receive a value and
     * return nothing.
     */
    fun price(price: Double)
    fun setOfferId(id:String)
    fun subscriptionId(id:Int)
}
