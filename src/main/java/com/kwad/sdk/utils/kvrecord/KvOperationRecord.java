/*
 * Holds three counters for key-value store operations, puts plus failed and successful gets,
 * marked with the KsJson annotation and printed by toString as a braced list of fields.
 */
package com.kwad.sdk.utils.kvrecord;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.BaseRecord {
    /**
     * Each counter starts at -1 rather than 0, so -1 stands apart from a real count of zero.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("KvOperationRecord{");
        stringBuilder.append("putCount=").append(this.putCount);
        stringBuilder.append(", getFailedCount=").append(this.getFailedCount);
        stringBuilder.append(", getSuccessCount=").append(this.getSuccessCount);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
