package callbacks;

/** A callback that the measurement service keeps once it is registered. */
public interface MeasurementCallback {
}
