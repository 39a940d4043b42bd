/*
 * Consumer that passes each PositionToBeanField to FieldMapByPosition.d, together with a column
 * position fixed at construction.
 */
package app.csv.refs;

import com.opencsv.bean.FieldMapByPosition;
import com.opencsv.bean.PositionToBeanField;

import java.util.function.Consumer;

public final class PositionBeanFieldConsumer implements Consumer<PositionToBeanField> {
    /**
     * The same position is used for every field this instance accepts.
     */
    public final int position;

    public PositionBeanFieldConsumer(int position) {
        this.position = position;
    }

    @Override
    public final void accept(PositionToBeanField field) {
        FieldMapByPosition.d(this.position, field);
    }
}
