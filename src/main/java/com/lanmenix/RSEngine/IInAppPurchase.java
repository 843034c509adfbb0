package com.lanmenix.RSEngine;

/*
*	In-app purchase handler that a main activity may supply; this game supplies none.
*/

public interface IInAppPurchase {
}
