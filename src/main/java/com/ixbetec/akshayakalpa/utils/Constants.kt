/*
 * Defines named string constants in one singleton object, grouped under comment headings for
 * events, screens, user properties, shared preferences and more. Each is a const val, so its
 * string is inlined wherever it is used, and the value, not the name, is what other code sees.
 * Renaming a constant is harmless, but editing a value changes every use at once. Some names share
 * one value, and some values differ from near neighbours only in case or wording, so match them
 * character for character.
 */
package com.ixbetec.akshayakalpa.utils

object Constants {

    // Events
    const val EVENT_TYPE = "event_type"
    /**
     * The keys in this first block are written in lower-case snake case, unlike the capitalised
     * words used in the AutoPay and screen groups.
     */
    const val EVENT_NAME = "event_name"
    const val EVENT_TYPE_SCREEN = "screen"
    const val EVENT_TYPE_VIEW = "view"
    const val EVENT_TYPE_CLICK = "click"

    /**
     * These lower-case values are separate strings from the capitalised ones further down:
     * EVENT_LOGOUT is "logout", while LOGOUT in the profile group is "Logout".
     */
    const val EVENT_LOGIN = "login"
    const val EVENT_LOGOUT = "logout"
    const val EVENT_SIGNUP = "signup"
    const val EVENT_FORGOT_PASSWORD = "forgot_password"
    const val EVENT_RESET_PASSWORD = "reset_password"
    const val EVENT_UPDATE_PHONE = "update_phone"
    const val EVENT_UPDATE_EMAIL = "update_email"
    const val EVENT_UPDATE_ADDRESS = "update_address"
    const val EVENT_UPDATE_PROFILE = "update_profile"
    const val EVENT_UPDATE_CITY = "update_city"
    const val EVENT_UPDATE_PASSWORD = "update_password"

    // AutoPay Screens
    const val AUTO_PAY_SCREEN = "AutoPay_Screen"
    // AutoPay Events
    const val START_AUTO_PAY_BUTTON_CLICKED = "Start_AutoPay_Button_Clicked"
    /**
     * Not every value in this AutoPay group starts with "AutoPay_". The button clicks,
     * Update_AutoPay_Token, Update_Vacation, Subscription_Pause_Status and Vacation_JSON do not,
     * so search by the full value rather than by prefix.
     */
    const val AUTO_PAY_REGISTER_CUSTOMER_ID = "AutoPay_Register_CustomerId"
    const val AUTO_PAY_REGISTER_ORDERID = "AutoPay_Register_OrderId"
    const val AUTO_PAY_REGISTER = "AutoPay_Register"
    /**
     * The name reads REGISTER_AUTO_PAY_JSON, but the value is only "AutoPay_JSON", with no
     * Register in it.
     */
    const val REGISTER_AUTO_PAY_JSON = "AutoPay_JSON"

    const val AUTO_PAY_PAYMENT_GATEWAY_OPTIONS = "AutoPay_Payment_Gateway_Options"
    const val AUTO_PAY_PAYMENT_GATEWAY_METHOD = "AutoPay_Payment_Gateway_Method"

    const val CONFIRM_AUTO_PAY_BUTTON_CLICKED = "Confirm_AutoPay_Button_Clicked"
    const val AUTO_PAY_PAYMENT_GATEWAY = "AutoPay_Payment_Gateway"

    /**
     * The _JSON values here and below are plain key names; nothing in this object builds, parses
     * or checks JSON.
     */
    const val AUTO_PAY_PAYMENT_GATEWAY_JSON = "AutoPay_Payment_Gateway_JSON"
    const val AUTO_PAY_PAYMENT_GATEWAY_PAYMENT_ID = "AutoPay_Payment_Gateway_PaymentId"
    const val AUTO_PAY_STATUS = "AutoPay_Status"

    const val AUTO_PAY_CANCEL_STATUS = "AutoPay_Cancel_Status"
    const val AUTO_PAY_FAILURE_REASON = "AutoPay_Failure_Reason"
    const val AUTO_PAY_FAILURE = "AutoPay_Failure"
    const val AUTO_PAY_FAILURE_MESSAGE ="AutoPay_Failure_Message"

    const val SET_AUTO_PAY_BUTTON_CLICKED = "Set_AutoPay_Button_Clicked"
    const val AUTO_PAY_BUTTON_CLICKED = "AutoPay_Button_Clicked"
    const val AUTO_PAY_VIEW_DETAILS_JSON = "AutoPay_View_Details_JSON"
    const val AUTO_PAY_VIEW_DETAILS = "AutoPay_View_Details"
    const val AUTO_PAY_CANCEL_JSON = "AutoPay_Cancel_JSON"
    const val AUTO_PAY_START_DATE = "AutoPay_Start_Date"
    const val AUTO_PAY_AMOUNT = "AutoPay_Amount"
    const val AUTO_PAY_LOW_LIMIT = "AutoPay_Low_Limit"
    /**
     * The cancel amount and cancel low-limit keys are distinct strings from AUTO_PAY_AMOUNT and
     * AUTO_PAY_LOW_LIMIT above, so each key reads only what was written under that exact string.
     */
    const val AUTO_PAY_CANCEL_AMOUNT = "AutoPay_Cancel_Amount"
    const val AUTO_PAY_CANCEL_LOW_LIMIT = "AutoPay_Cancel_Low_Limit"
    const val AUTO_PAY_UPDATE_LOW_LIMIT_AMOUNT = "AutoPay_Update_Low_Limit_Amount"
    const val AUTO_PAY_PAYMENT_TYPE = "AutoPay_Payment_Type"
    const val UPDATE_AUTO_PAY_TOKEN = "Update_AutoPay_Token"
    const val UPDATE_VACATION = "Update_Vacation"
    const val AUTO_PAY_DONE_JSON = "AutoPay_Done_JSON"
    /**
     * AUTO_PAY_UPDATE_LOW_LIMIT differs from AUTO_PAY_UPDATE_LOW_LIMIT_AMOUNT above only by the
     * trailing "_Amount", which makes the two easy to swap.
     */
    const val AUTO_PAY_UPDATE_LOW_LIMIT= "AutoPay_Update_Low_Limit"
    const val AUTO_PAY_SUCCESS = "AutoPay_Success"
    const val SUBSCRIPTION_PAUSE_STATUS = "Subscription_Pause_Status"
    const val AUTO_PAY_FAILURE_JSON = "AutoPay_Failure_JSON"
    const val AUTO_PAY_SUCCESS_JSON = "AutoPay_Success_JSON"
    const val VACATION_JSON = "Vacation_JSON"

 // Shared AutoPay Events
    const val CANCEL_AUTO_PAY_FROM_PAUSE = "Cancel_AutoPay_From_Pause"
    const val SET_LOW_BALANCE_NOTIFICATION = "Set_Low_Balance_Notification"


    const val BANNER_JSON = "Banner_JSON"
    const val DISCOVERY_AD_JSON = "Discovery_Ad_JSON"

    /**
     * Unlike its neighbours, this value is in lower-case snake case, so it never equals a
     * capitalised spelling of the same words.
     */
    const val MOENGAGE_CATEGORY_SCREEN_TIME_SPENT = "category_screen_time_spent"

    const val MOENGAGE_CATEGORY_VIEW = "Category_View"
    const val MOENGAGE_CATEGORY_ID = "Category_ID"
    const val MOENGAGE_CATEGORY_NAME = "Category_Name"

    const val MOENGAGE_PRODUCT_VIEW = "Product_View"
    const val MOENGAGE_PRODUCT_ID = "Product_ID"
    const val MOENGAGE_PRODUCT_NAME = "Product_Name"
    /**
     * Product type and price use the bare words "Type" and "Price"; no other constant in this
     * object repeats either word.
     */
    const val MOENGAGE_PRODUCT_TYPE = "Type"
    const val MOENGAGE_PRODUCT_PRICE = "Price"

    const val MOENGAGE_SEARCH = "Search"
    const val MOENGAGE_SEARCH_QUERY = "Search_Query"

    const val MOENGAGE_SUBSCRIBE_TYPE = "Subscribe_Type"
    /**
     * Quantity, frequency and the two dates also use bare words. The dates equal START_DATE and
     * END_DATE in the order group, so the two names for each date give the same string.
     */
    const val MOENGAGE_SUBSCRIBE_QUANTITY = "Quantity"
    const val MOENGAGE_SUBSCRIBE_FREQUENCY = "Frequency"
    const val MOENGAGE_SUBSCRIBE_START_DATE = "Start_Date"
    const val MOENGAGE_SUBSCRIBE_END_DATE = "End_Date"

    /**
     * MOENGAGE_WALLET_AMOUNT is "Current_balance", with a lower-case b, while
     * MOENGAGE_WALLET_ADD_AMOUNT below is the bare "Amount".
     */
    const val MOENGAGE_WALLET_AMOUNT = "Current_balance"
    const val MOENGAGE_WALLET_SUCCESS_JSON = "Wallet_Success_JSON"
    const val MOENGAGE_WALLET_LOW_BALANCE = "Wallet_Low_Balance"
    const val MOENGAGE_WALLET_ADD_AMOUNT = "Amount"


    const val MOENGAGE_LOGIN_MOBILE_NUMBER = "Mobile_Number"
    /**
     * FIREBASE_NOTIFICATION_TOKEN is in lower-case snake case, unlike the capitalised keys around
     * it.
     */
    const val FIREBASE_NOTIFICATION_TOKEN = "firebase_notification_token"
    const val MOENGAGE_SCREEN_NAME = "Screen_Name"

    const val MOENGAGE_BANNER_NAVIGATION = "Banner_Navigation"
    const val MOENGAGE_BANNER_CLICK = "Banner_Click"
    const val MOENGAGE_BANNER_NAME = "Banner_Name"

    const val MOENGAGE_DISCOVERY_ADS_CLICKED = "Discovery_Ads_Clicked"
    const val MOENGAGE_DISCOVERY_ADS_TITLE = "Discovery_Ads_Title"

    const val MOENGAGE_SEARCH_SUGGESTION_CLICKED =  "Search_Suggestion_Clicked"
    /**
     * MOENGAGE_ORDER_TYPE and ORDER_TYPE in the order group both hold "Order_Type", so either name
     * gives the same string.
     */
    const val MOENGAGE_ORDER_TYPE = "Order_Type"

    // User properties
    const val USER_ID = "User_ID"
    /**
     * Apart from USER_ID just above, every value in this group is in lower-case snake case.
     */
    const val USER_APP_VERSION = "app_version"
    const val USER_CITY = "city"
    const val USER_DEVICE_ID = "device_id"
    const val USER_DEVICE_TYPE = "device_type"
    const val USER_MOBILE_MANUFACTURER = "mobile_manufacturer"
    const val USER_MOBILE_MODEL = "mobile_model"
    const val USER_MOBILE_OS_VERSION = "mobile_os_version"
    const val USER_MOBILE_RESOLUTION = "mobile_resolution"
    const val USER_PROPERTY_NAME = "name"
    const val USER_PROPERTY_EMAIL = "email"
    const val USER_PROPERTY_PHONE = "phone"
    /**
     * USER_PROPERTY_USER_ID is "user_id", while USER_ID at the top of this group is "User_ID";
     * because they differ in case, they are two separate keys.
     */
    const val USER_PROPERTY_USER_ID = "user_id"
    const val USER_PROPERTY_USER_ROLE = "user_role"
    const val USER_PROPERTY_USER_TYPE = "user_type"
    const val USER_ADDRESS = "address"
    const val USER_GENDER = "gender"
    const val USER_DOB = "dob"
    const val USER_DEVICE_DETAILS = "user_device_details"
    /**
     * SHOW_USER_DETAILS holds "user_details", without the word show.
     */
    const val SHOW_USER_DETAILS = "user_details"

    // Banner
    const val BANNER_PROMOTION_ID = "Promotion_ID"

    // Discovery_Ad_JSON
    const val SOURCE = "Source"
    const val PRODUCT_SKU_ID = "Product_SKU_ID"
    /**
     * Unlike every other value in this object, this one is a secure WebSocket address rather than
     * a name, so editing it moves any connection made with it.
     */
    const val SOCKET_URL = "wss://uatapis.example/channel"

    // Screens
    const val PRODUCT_DETAIL_SCREEN = "Product_Detail_Screen"
    /**
     * LOGIN_SCREEN's value is "Login_Page", not "Login_Screen".
     */
    const val LOGIN_SCREEN = "Login_Page"
    const val INTRO_SCREEN = "Intro_Screen"
    const val HOME_FRAGMENT = "Home_Fragment"
    /**
     * CATEGORY_FRAGMENT, CATEGORIES_SCREEN, ALL_CATEGORIES_VIEW and VIEW_ALL_CATEGORIES_SCREEN are
     * four distinct strings.
     */
    const val CATEGORY_FRAGMENT = "Category_Fragment"
    const val SUBSCRIPTION_FRAGMENT = "Subscription_Fragment"
    const val PROFILE_SCREEN = "Profile_Screen"
    const val SEE_ALL_SCREEN = "See_All_Screen"
    const val SEARCH_SCREEN = "Search_Screen"
    const val SELECT_CITY_SCREEN = "Select_City_Screen"
    const val VACATION_SCREEN = "Vacation_Screen"
    const val ALL_CATEGORIES_VIEW = "All_Categories_View"
    const val REFER_AND_EARN_SCREEN = "Refer_And_Earn_Screen"

    // Auth Events
    const val MOBILE_NUMBER_SUBMITTED = "Mobile_Number_Submitted"
    const val MOBILE_NUMBER_LOGIN = "Mobile_Number_Login"
    const val MOBILE_NUMBER_INVALIDATE = "Mobile_Number_Invalidate"


    // Home Screen Events
    const val HOME_SCREEN = "Home_Screen"
    const val CATEGORIES_SCREEN = "Categories_Screen"
    const val FIRST_RECHARGE_SUCCESS = "First_Recharge_Success"
    const val RECHARGE_SUCCESS = "Recharge_Success"
    const val RECHARGE_INITIATED = "Recharge_Initiated"
    /**
     * RECHARGE_FAILURE holds "Recharge_Failed", a past-tense form that does not match its name.
     */
    const val RECHARGE_FAILURE = "Recharge_Failed"

    /**
     * APP_OPENED is in lower-case snake case, while INTRO_SCREEN_OPEN beside it capitalises each
     * word.
     */
    const val APP_OPENED = "app_opened"
    const val INTRO_SCREEN_OPEN = "Intro_Screen_Open"

    // Vacation
    const val VACATION_LIST = "Vacation_List"
    const val VACATION_ID = "Vacation_ID"
    const val VACATION_START_DATE = "Vacation_Start_Date"
    const val VACATION_END_DATE = "Vacation_End_Date"
    const val VACATION_STATUS = "Vacation_Status"
    const val ADD_VACATION = "Add_Vacation"
    const val END_VACATION = "End_Vacation"

    // Subscription Screen Events
    const val SUBSCRIPTION_SCREEN = "Subscription_Screen"
    const val SUBSCRIPTION_CART_SCREEN = "Subscription_Cart_Screen"

    // Category Screen Events
    const val CUSTOM_QTY = "Custom_Qty"
    /**
     * CLEAR_CART is "Clear_Cart", and CART_CLEARED further down is "Cart_Cleared"; they are
     * different strings.
     */
    const val CLEAR_CART = "Clear_Cart"

    // Product Detail Screen
    const val PRODUCT_ADD_TO_CART = "Product_Add_To_Cart"
    /**
     * PRODUCT_QTY holds "Product_Quantity", while MOENGAGE_SUBSCRIBE_QUANTITY is the bare
     * "Quantity".
     */
    const val PRODUCT_QTY = "Product_Quantity"
    const val SUBSCRIPTION_ADD_TO_CART = "Subscription_Add_To_Cart"

    // Subscribe Screen
    const val BUY_ONCE = "Schedule"
    /**
     * BUY_ONCE just above holds "Schedule", a value unlike its name, whereas the other BUY_ONCE_
     * values spell out "Buy_Once".
     */
    const val BUY_ONCE_ADD_TO_CART = "Buy_Once_Add_To_Cart"
    const val BUY_ONCE_CLICK = "Buy_Once_Click"
    const val BUY_ONCE_JSON = "Buy_Once_JSON"

    // Cart Screen
    const val CART_SCREEN = "Cart_Screen"
    const val DELETE_CART_ITEM = "Delete_Cart_Item"
    const val DELETE_VARIANT_CART_ITEM = "Delete_Variant_Cart_Item"
    const val DELETE_SUBSCRIPTION_CART_ITEM = "Delete_Subscription_Cart_Item"
    /**
     * DELETE_SUB_VARIANT_CART_ITEM writes "Subscription" in full in its value, not "Sub".
     */
    const val DELETE_SUB_VARIANT_CART_ITEM = "Delete_Subscription_Variant_Cart_Item"

    // Order Placed Screen
    const val ORDER_PLACED_FAILURE = "Order_Placed_Failure"
    const val ORDER_PLACED_SCREEN = "Order_Placed_Screen"
    const val ORDER_PLACED_SUCCESS = "Order_Placed_Success"

    // Checkout Screen
    const val CHECKOUT_WALLET_SCREEN = "Checkout_Wallet_Screen"

    // Order Placed
    const val ORDER_PLACED = "Order_Placed"
    const val DELIVERY_ADDRESS = "Delivery_Address"
    const val PAYMENT_GATEWAY = "Payment_Gateway"
    const val DELIVERY_SLOT = "Delivery_Slot"
    const val DELIVERY_DATE = "Delivery_Date"
    const val SUBSCRIPTION = "Subscription"
    const val START_DATE = "Start_Date"
    const val END_DATE = "End_Date"
    const val ORDER_TYPE = "Order_Type"
    const val CHOOSE_ORDER_TYPE_EVENT = "Choose_Order_Type_Event"

    // Address
    const val SUBSCRIPTION_ACTIVE_STATUS = "Subscription_Active_Status"
    const val ADDRESS_TYPE ="Address_Type"
    const val LATITUDE = "Latitude"
    const val LONGITUDE = "Longitude"
    const val PINCODE = "Pincode"
    const val CITY_NAME = "City_Name"
    const val CITY_ID = "City_ID"
    const val CITY_REQUEST_JSON = "City_Request_JSON"
    const val CITY_SELECTION_EVENT = "City_Selection_Event"
    const val ADDRESS_ID = "Address_ID"
    const val GROUP_ID = "Group_ID"

    // Profile Screen Events
    const val VIEW_VACATIONS = "View_Vacation"
    /**
     * VIEW_VACATIONS above holds the singular "View_Vacation".
     */
    const val DELETE_ACCOUNT = "Delete_Account"
    const val LOGOUT = "Logout"

    // My Subscription
    const val MY_SUBSCRIPTIONS = "My_Subscriptions"
    const val MY_SUBSCRIPTIONS_LIST = "My_Subscriptions_List"

    // Subscriptions Modify Order
    const val MODIFY_SUBSCRIPTION = "Modify_Subscription"

    // My Address Subscriptions List
    const val MY_ADDRESS_SUBSCRIPTIONS_LIST  ="My_Address_Subscriptions_List"
    const val SLOT_ID = "Slot_ID"
    /**
     * ONE_TIME is "OneTime", with no underscore between its words.
     */
    const val ONE_TIME = "OneTime"
    const val SUBSCRIPTION_ID = "Subscription_ID"
    /**
     * USER_HUB_ID is the lower-case "hub_id", matching the style of the user properties group
     * rather than its capitalised neighbours.
     */
    const val USER_HUB_ID = "hub_id"
    const val OTP_VALUE  ="OTP_Value"

    // Scheduled Orders
    const val CANCEL_AUTO_PAY = "Cancel_AutoPay"
    const val SCHEDULED_ORDERS_MODIFY_SCREEN = "Scheduled_Orders_Modify_Screen"
    const val SUBSCRIPTION_CANCEL_STATUS  ="Subscription_Cancel_Status"
    const val SUBSCRIPTION_CANCEL_REASON = "Subscription_Cancel_Reason"

    // Shared preferences
    const val SHARED_PREF_NAME = "ak_shared_pref"
    /**
     * SHARED_PREF_NAME and AK_SHARED_PREF_NAME hold the same string, so both name the same
     * preferences file; changing only one would make them name different files.
     */
    const val AK_SHARED_PREF_NAME = "ak_shared_pref"

    const val SUBSCRIPTION_MODIFY_CLICK = "Subscription_Modify_Click"
    const val SUBSCRIPTION_MODIFY_ORDER ="Subscription_Modify_Order"
    const val SUBSCRIPTION_MODIFY_JSON = "Subscription_Modify_JSON"
    const val SUBSCRIPTION_CANCEL = "Subscription_Cancel"




    // MoEngage Properties
    const val SUBSCRIPTION_ADD_TO_CART_JSON ="Subscription_Add_To_Cart_JSON"
    /**
     * Names under this heading carry no MOENGAGE_ prefix, unlike the earlier group, so a search by
     * that prefix misses these.
     */
    const val ORDER_PLACED_JSON = "Order_Placed_JSON"
    const val CART_JSON = "Cart_JSON"
    const val PRODUCT_ADD_TO_CART_JSON = "Product_Add_To_Cart_JSON"
    const val VIEW_ALL_CATEGORIES_SCREEN = "View_All_Categories_Screen"
    const val CART_CLEARED_JSON = "Cart_Cleared_JSON"
    const val CART_CLEARED = "Cart_Cleared"
    const val WALLET_SUCCESS_SCREEN = "Wallet_Success_Screen"
    /**
     * WALLET_ADD_AMOUNT_FAILURE and WALLET_ADD_AMOUNT_SUCCESS are separate strings from
     * RECHARGE_FAILURE and RECHARGE_SUCCESS in the home group.
     */
    const val WALLET_ADD_AMOUNT_FAILURE = "Wallet_Add_Amount_Failure"
    const val WALLET_ADD_AMOUNT_SUCCESS = "Wallet_Add_Amount_Success"
    const val VIEW_WALLET = "View_Wallet"
    const val WALLET_SCREEN = "Wallet_Screen"

    const val REFERRAL_CODE = "Referral_Code"
    /**
     * This value writes "and" in lower case, while REFER_AND_EARN_SCREEN's value is
     * "Refer_And_Earn_Screen".
     */
    const val REFER_AND_EARN_BANNER_CLICKED ="Refer_and_Earn_Banner_Clicked"

}
