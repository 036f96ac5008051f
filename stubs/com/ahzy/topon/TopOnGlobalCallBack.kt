// Stand-in for the ahzy TopOn module's ad callback holder: only its ad types are used here.
package com.ahzy.topon

class TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
