/*
 * Serialization proxy for a map. writeExternal writes a zero flag byte, the entry count, then each
 * key followed by its value. readExternal reads that layout back into a MapBuilder, builds it and
 * marks it read-only. readResolve then returns the rebuilt map in place of the proxy, so
 * deserializing yields the map itself.
 */
package app.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SerializedMap implements Externalizable {
	private static final long serialVersionUID = 0L;
	public Map map;

	public SerializedMap(Map map) {
		this.map = map;
	}

	private final Object readResolve() {
		return this.map;
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		Checks2.checkNotNull(input, "input");
		byte flags = input.readByte();
		// Only flag value 0 is accepted; any other byte is rejected before the count is read.
		if (flags != 0) {
			throw new InvalidObjectException(StringUtil.concat("Unsupported flags value: ", flags));
		} else {
			int size = input.readInt();
			// A negative count is rejected before it is used as the builder's initial size.
			if (size < 0) {
				throw new InvalidObjectException("Illegal size value: " + size + ".");
			} else {
				MapBuilder builder = new MapBuilder(size);

				for(int i = 0; i < size; ++i) {
					// The key is read before the value, matching the order writeExternal writes
					// them in.
					builder.put(input.readObject(), input.readObject());
				}

				builder.build();
				builder.isReadOnly = true;
				this.map = builder;
			}
		}
	}

	public void writeExternal(ObjectOutput output) throws IOException {
		Checks2.checkNotNull(output, "output");
		output.writeByte(0);
		output.writeInt(this.map.size());
		Set set = this.map.entrySet();
		Iterator iterator = set.iterator();

		while(iterator.hasNext()) {
			Map.Entry element = (Map.Entry)iterator.next();
			output.writeObject(element.getKey());
			output.writeObject(element.getValue());
		}

	}
}
