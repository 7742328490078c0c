// Stand-in for the mediation host's reward.
package com.yandex.mobile.ads.mediation.rewarded;

public class MediatedReward {
    private final int amount;
    private final String type;

    public MediatedReward(int amount, String type) { this.amount = amount; this.type = type; }
    public int getAmount() { return amount; }
    public String getType() { return type; }
}
