// Stand-in for the analytics library's flag-backed configuration.
package measurement;
public class MeasurementConfig {
    public boolean restricted;
    public String settings;
    public ConfigProvider provider = new ConfigProvider();
    public boolean isRestricted() { return restricted; }
    public boolean isEnabled(String pkg, Flag f) { return (Boolean) f.get(provider.values.get(f.name)); }
    public long getLong(String pkg, Flag f) { return (Long) f.get(provider.values.get(f.name)); }
}
