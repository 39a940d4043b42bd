/*
 * Holds an OpenCensus Resource as two final fields, an optional type string and a required label
 * map, and derives equality, hashing and text form from exactly those two.
 */
package resource;

import io.opencensus.resource.Resource;

import java.util.Map;

import javax.annotation.Nullable;

public final class AutoResource extends Resource {
    public final Map<String, String> labels;
    public final String type;

    public AutoResource(@Nullable String type, Map<String, String> labels) {
        this.type = type;
        // Type may be null but labels may not; rejecting null here lets equals and hashCode call
        // labels methods without checks.
        if (labels == null) {
            throw new NullPointerException("Null labels");
        }
        this.labels = labels;
    }

    @Override // io.opencensus.resource.Resource
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Resource) {
            Resource that = (Resource) o;
            // Compares with any Resource through its getters, not just this class; a null type
            // matches only a null type.
            return (this.type == null ? that.getType() == null : this.type.equals(that.getType())) && this.labels.equals(that.getLabels());
        }
        return false;
    }

    @Override // io.opencensus.resource.Resource
    public Map<String, String> getLabels() {
        return this.labels;
    }

    @Override // io.opencensus.resource.Resource
    @Nullable
    public String getType() {
        return this.type;
    }

    @Override // io.opencensus.resource.Resource
    public int hashCode() {
        // Example: a null type and an empty map give h = 1000003, then 1000003 * 1000003 wraps in
        // int to -721379959, and XOR with 0 leaves it.
        int h = (this.type == null ? 0 : this.type.hashCode()) ^ 1000003;
        return (h * 1000003) ^ this.labels.hashCode();
    }

    @Override // io.opencensus.resource.Resource
    public String toString() {
        return "Resource{type=" + this.type + ", labels=" + this.labels + "}";
    }
}
