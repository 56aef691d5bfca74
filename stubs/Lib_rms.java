import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

/*
 * Stand-in for the external record store library Lib_rms, which the game was written against and
 * which is not to be had. It writes and reads integers in records of a MIDP RecordStore. None of
 * its calls throws: a store or record that is not there leaves nothing to read, and
 * inputinteger() then gives 0.
 */
public class Lib_rms {
	private static RecordStore store;
	private static ByteArrayOutputStream record = new ByteArrayOutputStream();
	private static DataOutputStream out = new DataOutputStream(record);
	private static DataInputStream in;

	public static void deleterecordstore(String name) {
		try {
			RecordStore.deleteRecordStore(name);
		}
		catch (Exception e) {
			// a store that is not there is no error
		}
	}

	// Opens the store, creating it when it is not there, and starts a new record.
	public static void open(String name) {
		record.reset();
		in = null;
		try {
			store = RecordStore.openRecordStore(name, true);
		}
		catch (Exception e) {
			store = null;
		}
	}

	// Appends v to the record being written.
	public static void printinteger(int v) throws Exception {
		out.writeInt(v);
	}

	// Stores the record being written and starts a new one.
	public static void add() {
		byte[] b = record.toByteArray();
		record.reset();
		try {
			store.addRecord(b, 0, b.length);
		}
		catch (Exception e) {
			// no store open: nothing is kept
		}
	}

	// Makes record id the one inputinteger() reads from, in order.
	public static void read(int id) {
		try {
			in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
		}
		catch (Exception e) {
			in = null;
		}
	}

	public static int inputinteger() {
		try {
			return in.readInt();
		}
		catch (Exception e) {
			return 0;
		}
	}

	public static void close() {
		try {
			store.closeRecordStore();
		}
		catch (Exception e) {
			// nothing was open
		}
		store = null;
	}
}
