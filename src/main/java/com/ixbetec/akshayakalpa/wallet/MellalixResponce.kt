/*
 * Holds one payment transaction result decoded from JSON by Gson, with one String property per key
 * covering card, bank, UPI, amount, status and error details plus ten udf slots. Each
 * @SerializedName gives the exact JSON key, so a Kotlin property name can differ from its wire
 * name, as net_amount_debit maps to netAmountDebit. Every value is kept as text, amounts and
 * percentages included, so a caller doing arithmetic must parse them itself and handle null or
 * non-numeric text. The class has no logic; it only carries decoded values to whatever code reads
 * its properties.
 */
package com.ixbetec.akshayakalpa.wallet

import com.google.gson.annotations.SerializedName

        /**
         * Every constructor parameter has a default, so Kotlin also emits a no-argument
         * constructor on the JVM. Gson can create the object through it and then set only the keys
         * present in the payload, leaving any absent key as null. Key matching is exact and
         * case-sensitive, so a payload sending errorMessage or pg_type would not fill errorMessage
         * or PGTYPE. The properties are var, so readers can change them after parsing. The
         * generated equals compares all of them, so two results that differ only in addedon are
         * unequal.
         */
        data class MellalixResponce(

            @SerializedName("name_on_card"          ) var nameOnCard           : String? = null,
            @SerializedName("bank_ref_num"          ) var bankRefNum           : String? = null,
            @SerializedName("udf3"                  ) var udf3                 : String? = null,
            @SerializedName("hash"                  ) var hash                 : String? = null,
            @SerializedName("firstname"             ) var firstname            : String? = null,
            @SerializedName("net_amount_debit"      ) var netAmountDebit       : String? = null,
            @SerializedName("payment_source"        ) var paymentSource        : String? = null,
            @SerializedName("surl"                  ) var surl                 : String? = null,
            @SerializedName("error_Message"         ) var errorMessage         : String? = null,
            @SerializedName("issuing_bank"          ) var issuingBank          : String? = null,
            @SerializedName("cardCategory"          ) var cardCategory         : String? = null,
            @SerializedName("phone"                 ) var phone                : String? = null,
            @SerializedName("easepayid"             ) var easepayid            : String? = null,
            @SerializedName("cardnum"               ) var cardnum              : String? = null,
            @SerializedName("key"                   ) var key                  : String? = null,
            @SerializedName("udf8"                  ) var udf8                 : String? = null,
            @SerializedName("unmappedstatus"        ) var unmappedstatus       : String? = null,
            @SerializedName("PG_TYPE"               ) var PGTYPE               : String? = null,
            @SerializedName("addedon"               ) var addedon              : String? = null,
            @SerializedName("cash_back_percentage"  ) var cashBackPercentage   : String? = null,
            @SerializedName("status"                ) var status               : String? = null,
            @SerializedName("card_type"             ) var cardType             : String? = null,
            @SerializedName("merchant_logo"         ) var merchantLogo         : String? = null,
            @SerializedName("udf6"                  ) var udf6                 : String? = null,
            @SerializedName("udf10"                 ) var udf10                : String? = null,
            @SerializedName("upi_va"                ) var upiVa                : String? = null,
            @SerializedName("txnid"                 ) var txnid                : String? = null,
            @SerializedName("productinfo"           ) var productinfo          : String? = null,
            @SerializedName("bank_name"             ) var bankName             : String? = null,
            @SerializedName("furl"                  ) var furl                 : String? = null,
            @SerializedName("udf1"                  ) var udf1                 : String? = null,
            @SerializedName("amount"                ) var amount               : String? = null,
            @SerializedName("udf2"                  ) var udf2                 : String? = null,
            @SerializedName("udf5"                  ) var udf5                 : String? = null,
            @SerializedName("mode"                  ) var mode                 : String? = null,
            @SerializedName("udf7"                  ) var udf7                 : String? = null,
            @SerializedName("error"                 ) var error                : String? = null,
            @SerializedName("udf9"                  ) var udf9                 : String? = null,
            @SerializedName("bankcode"              ) var bankcode             : String? = null,
            @SerializedName("deduction_percentage"  ) var deductionPercentage  : String? = null,
            @SerializedName("email"                 ) var email                : String? = null,
            @SerializedName("udf4"                  ) var udf4                 : String? = null
        )
