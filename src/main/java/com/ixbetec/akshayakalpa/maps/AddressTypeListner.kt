/*
 * Callback through which a selected address type string reaches its implementer.
 */
package com.ixbetec.akshayakalpa.maps

interface AddressTypeListner {
    fun onAddressTypeSelected(addressType : String)
}
