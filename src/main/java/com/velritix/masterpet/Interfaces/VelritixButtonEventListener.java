package com.velritix.masterpet.Interfaces;

import com.velritix.mobfirstmovalyconnection.Models.VelritixButton;

/**
 * Receives the VelritixButton that the tapped view was tagged with.
 */
public interface VelritixButtonEventListener {
    void onClick(VelritixButton button);
}
