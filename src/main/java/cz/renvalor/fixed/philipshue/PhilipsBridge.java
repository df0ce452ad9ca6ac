/*
 * Holds a discovered bridge's network address and name. When reading JSON, Gson fills hostName
 * from internalipaddress and fills name from either name or id. When writing, Gson uses only name.
 */
package cz.renvalor.fixed.philipshue;

import com.google.gson.annotations.SerializedName;

public class PhilipsBridge {
    @SerializedName("internalipaddress")
    private String hostName;

    @SerializedName(value = "name", alternate = {"id"})
    private String name;

    public PhilipsBridge(String hostName, String name) {
        this.hostName = hostName;
        this.name = name;
    }

    public String getHostName() {
        return hostName;
    }

    public String getName() {
        return name;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
