// Stand-in for an AdColony ad (see AdColony.java).
package com.jirbo.adcolony;

public class AdColonyAd {
}
