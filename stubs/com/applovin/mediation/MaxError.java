// Stand-in for AppLovin's ad error (an ad service, not rebuilt here).
package com.applovin.mediation;

public interface MaxError {
}
