package com.app.calander;

/** Told by the coming-tomorrow rows when the list changed, so the screen can refresh it. */
public interface NotifyDataAdapter {
    void updateValues(String id);
}
