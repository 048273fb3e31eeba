/*
 * Talks to a pedometer over audio. Each device request builds a frame of command byte, its bitwise
 * complement, parameters and an 8-bit checksum, and turns it into 5000 Hz tone and silence
 * sections. sendCommand starts a receiver thread, waits for it to report CMD_READY, then starts a
 * sender thread that plays the frame and sets CMD_CAPTURE. The receiver then stores the reply in
 * data and sets CMD_IDLE, and analysis turns those samples into run lengths, bits and bytes and
 * checks the frame. The volatile command field carries the handshake between the caller and both
 * threads, and data, cnt and audioRecord are shared by them, so exchanges must not overlap.
 * readAllBanks chains several requests and unpacks run-length coded step data.
 */
package hk.com.melvavex.libsyncpedometer;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AutomaticGainControl;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;

public class SyncPedometer {

	private static SyncPedometer _instance = new SyncPedometer();

	/**
	 * Capacity of data in samples, one second at the 44100 Hz capture rate; rcv stops capturing
	 * when it is full.
	 */
	private final int dataCount = 44100;

	/**
	 * Handshake states held in command: rcv sets CMD_READY once recording runs, the caller sets
	 * CMD_SEND, send sets CMD_CAPTURE after writing the audio, and rcv sets CMD_IDLE when it exits
	 * for any reason.
	 */
	private final int CMD_IDLE = 0;
	private final int CMD_CAPTURE = 1;
	private final int CMD_SEND = 2;
	private final int CMD_READY = 3;

	/**
	 * cnt is the number of valid samples in data after a capture; command is written by the caller
	 * and both worker threads.
	 */
	private volatile int cnt, command;
	/**
	 * Timestamp set per attempt in sendCommand(byte, int) and used to name the debug text files.
	 */
	private String file_suffix;

	/**
	 * Minimum sample-to-sample difference that counts as a mark in analysis; calibrate overwrites
	 * checking_threshold and checking_ave_count with the best pair it finds.
	 */
	private final int default_threshold = 20000;
	private int checking_threshold;
	private int checking_ave_count = 5;

	/**
	 * Capture buffer reused by every exchange; only the first cnt samples are valid.
	 */
	private short[] data = new short[dataCount];
	/**
	 * Each worker thread clears its own field when it finishes, which sendCommand polls to know
	 * both have ended.
	 */
	private volatile Thread rcvthread = null, sendthread = null;

	/**
	 * Created lazily by the first rcv and reused afterwards; close releases it.
	 */
	private AudioRecord audioRecord = null;

	protected int value;

	private SyncPedometer() {
		command = CMD_IDLE;
		audioRecord = null;
		checking_threshold = default_threshold;
	}

	// Singleton
	public static synchronized SyncPedometer getInstance() {
		return _instance;
	}

	/**
	 * Raises the music stream, which send plays on, to its maximum volume so the tones are as loud
	 * as possible; it creates no audio objects.
	 */
	public void open(Context context) {
		AudioManager am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
	}

	/**
	 * Needs at least one prior exchange, because audioRecord is only created inside rcv and is
	 * null before that.
	 */
	public void close() {
		audioRecord.release();
		audioRecord = null;
	}

	/**
	 * Command 2 with no parameters; a valid reply is 13 bytes, counting the command, its
	 * complement and the checksum.
	 */
	public SPL_DeviceInfo getDeviceInfo() {
		return new SPL_DeviceInfo(sendCommand((byte) 2, 13));
	}

	public SPL_DeviceTimeInfo setDeviceInfo(int weight, int stride, int yy,
			int mmm, int dd, int hh, int mm, int ss) {

		// Each value is packed as BCD of its last two decimal digits, so ss 37 gives 0x37; stride
		// and weight add a second byte holding value / 100 in binary, so weight 154 gives 0x54
		// then 0x01. The order runs stride, weight, then seconds up to year.
		byte[] p = { (byte) (stride % 10 + stride / 10 % 10 * 16),
				(byte) (stride / 100), (byte) (weight % 10 + weight / 10 % 10 * 16),
				(byte) (weight / 100), (byte) (ss % 10 + ss / 10 % 10 * 16),
				(byte) (mm % 10 + mm / 10 % 10 * 16),
				(byte) (hh % 10 + hh / 10 % 10 * 16),
				(byte) (dd % 10 + dd / 10 % 10 * 16),
				(byte) (mmm % 10 + mmm / 10 % 10 * 16),
				(byte) (yy % 10 + yy / 10 % 10 * 16) };
		return new SPL_DeviceTimeInfo(sendCommand((byte) 1, p, 13));
	}

	public SPL_CurrentData getCurrentData() {
		return new SPL_CurrentData(sendCommand((byte) 3, 17));
	}

	public SPL_UserID resetUserID(byte[] userId, byte reserve) {
		byte[] p = new byte[7];
		// The first six bytes of userId go out reversed, so {a,b,c,d,e,f} is sent as
		// {f,e,d,c,b,a}, followed by reserve; userId needs at least six bytes.
		for (int i = 0; i < 6; i++)
			p[i] = userId[6 - 1 - i];
		p[6] = reserve;
		return new SPL_UserID(sendCommand((byte) 9, p, 10));
	}

	public SPL_Object eraseAllData() {
		return sendCommand((byte) 80, 3);
	}

	public SPL_Bank readDataBank(int bankno) {
		// Bank n uses command 16 + n, so bank 0 is 16 and bank 63, the highest readAllBanks asks
		// for, is 79; the 131-byte reply leaves 128 bytes between the two header bytes and the
		// checksum.
		return new SPL_Bank(sendCommand((byte) (16 + bankno), 131));
	}

	public SPL_MachineID resetMachineID(byte machineID, byte[] reserve) {
		byte[] p = new byte[7];
		p[0] = machineID;
		// reserve must hold at least six bytes; only the first six are sent after machineID.
		System.arraycopy(reserve, 0, p, 1, 6);
		return new SPL_MachineID(sendCommand((byte) 8, p, 10));
	}

	public SPL_Object resetAccumData() {
		return sendCommand((byte) 4, 3);
	}

	/**
	 * Calories are steps times a per-step factor that grows linearly with weight, truncated toward
	 * zero; for 10000 steps at weight 150 in non-metric units the factor is 0.00495 + 120 *
	 * 0.000315 = 0.04275, giving 427.
	 */
	public int caloriesBurnForSteps(int steps, int weight,
			boolean unitInMetric) {
		if (unitInMetric) {
			return (int) (steps * (0.00494999997317791 + (weight - 13.636360168457031) * 0.0006929999799467623));
		} else {
			return (int) (steps * (0.00494999997317791 + (weight - 30.0) * 0.0003150000120513141));
		}
	}

	/**
	 * Expects exactly len tokens separated by single spaces, each parsed as base 16 and cast to a
	 * byte, so "ff" yields -1; a wrong token count or a non-hex token throws.
	 */
	private byte[] getHexValues(String string, int len, String message)
			throws Exception {
		byte[] val = new byte[len];
		String[] split = string.split(" ");
		if (split.length != len)
			throw new Exception("Invalid hex value");

		for (int i = 0; i < len; i++)
			val[i] = getHexValue(split[i], message);

		return val;
	}

	private byte getHexValue(String string, String message) throws Exception {
		int val;
		try {
			val = Integer.parseInt(string, 16);
		} catch (NumberFormatException e) {
			throw new Exception("Invalid hex value");
		}
		return (byte) val;
	}

	/**
	 * Returns early, wrapping the failing reply in SPL_AllBanks, when any request fails. Machine
	 * ID bit 0x10 selects 8 KB over 4 KB of memory, that is 64 or 32 banks of 128 bytes. Banks are
	 * read in order until three consecutive zero bytes appear inside one bank or the last bank has
	 * been read.
	 */
	public SPL_AllBanks readAllBanks() {
		SPL_DeviceInfo deviceInfo = getDeviceInfo();
		if (deviceInfo.result != 0)
			return new SPL_AllBanks(deviceInfo);
		boolean bank64kb = (deviceInfo.getMachineID() & 0x10) != 0 ? true
				: false;
		int _weightPounds = deviceInfo.getWeight();

		int bankCount = ((bank64kb ? 8 : 4) * 1024 / 128);
		SPL_CurrentData currentInfo = getCurrentData();
		if (currentInfo.result != 0)
			return new SPL_AllBanks(currentInfo);
		// Bit 0 of the app flag selects metric units; SPL_AllBanks receives the inverted flag.
		boolean unitInMetric = (currentInfo.getAppFlag() & 0X01) != 0 ? true
				: false;

		SPL_Bank bank = readDataBank(0);
		if (bank.result != 0)
			return new SPL_AllBanks(bank);

		// buf is a working copy that loses the zero marker and date bytes, while b stays unchanged
		// so banks keeps the raw bank.
		byte[] b = bank.getData();
		int len = b.length;
		byte[] buf = new byte[len];
		System.arraycopy(b, 0, buf, 0, len);
		byte dd = 0, mm = 0, yy = 0;

		// the first zero byte is followed by the start date; strip it from the data
		for (int i = 0; i < len; i++) {
			if (buf[i] != 0)
				continue;
			if (i + 3 >= len)
				break;
			yy = buf[i + 1];
			mm = buf[i + 2];
			dd = buf[i + 3];
			// After the shift len counts only the remaining bytes, so the decode loop skips the
			// four removed ones.
			len -= 4;
			System.arraycopy(buf, i + 4, buf, i, len - i);
			break;
		}

		ArrayList<Byte> d = new ArrayList<Byte>();
		ArrayList<Byte> banks = new ArrayList<Byte>();
		int zero_cnt = 0;
		int val, j, k;

		// Decoding rule: a byte of 1..190 is a literal value, 191..248 stands for val - 190 zero
		// values (0xC3 = 195 gives 5), and 249..255 stands for (val - 249) * 60 zeros (0xFB = 251
		// gives 120, 249 gives none); three zero bytes in a row end the data.
		for (int i = 0; i < len; i++) {
			if (buf[i] < 0)
				val = buf[i] + 256;
			else
				val = buf[i];
			if (val == 0) {
				zero_cnt++;
				if (zero_cnt == 3)
					break;
			} else {
				zero_cnt = 0;
				if (val < 191)
					d.add(buf[i]);
				else if (val < 249)
					for (j = 0; j < val - 190; j++)
						d.add((byte) 0);
				else
					for (j = 0; j < val - 249; j++)
						for (k = 0; k < 60; k++)
							d.add((byte) 0);
			}
		}

		for (int i = 0; i < b.length; i++)
			banks.add(b[i]);

		// zero_cnt restarts for every bank, so a run of zero bytes split across two banks does not
		// end the read.
		boolean end = zero_cnt == 3;
		for (int i = 1; i < bankCount && !end; i++) {
			bank = readDataBank(i);
			if (bank.result != 0)
				return new SPL_AllBanks(bank);

			b = bank.getData();
			len = b.length;
			zero_cnt = 0;
			for (j = 0; j < len; j++) {
				if (b[j] < 0)
					val = b[j] + 256;
				else
					val = b[j];
				if (val == 0) {
					zero_cnt++;
					if (zero_cnt == 3) {
						end = true;
						break;
					}
				} else {
					zero_cnt = 0;
					if (val < 191)
						d.add(b[j]);
					else if (val < 249)
						for (k = 0; k < val - 190; k++)
							d.add((byte) 0);
					else
						for (k = 0; k < val - 249; k++)
							for (int m = 0; m < 60; m++)
								d.add((byte) 0);
				}
			}
			for (j = 0; j < len; j++)
				banks.add(b[j]);
		}

		// banks holds every raw bank byte read, including bank 0 before the date was stripped; d
		// holds the expanded values.
		Byte[] t = banks.toArray(new Byte[banks.size()]);
		byte[] b1 = new byte[t.length];
		for (int i = 0; i < t.length; i++)
			b1[i] = t[i];

		t = d.toArray(new Byte[d.size()]);
		b = new byte[t.length];
		for (int i = 0; i < t.length; i++)
			b[i] = t[i];

		return new SPL_AllBanks(b1, dd, mm, yy, b, !unitInMetric, _weightPounds);
	}

	public void setThreshold(int thresdhold) {
		checking_threshold = thresdhold;
	}

	public int getThreshold() {
		return checking_threshold;
	}

	/**
	 * Plays the selected request five times (1: command 3, 2: bank 0, otherwise command 2). Each
	 * captured reply is decoded with every threshold from 10000 to 40000 in steps of 1000, each
	 * with windows 5 and 8, counting valid frames. The first pair with the highest count wins, so
	 * ties favour lower thresholds and window 5. That pair becomes the checking values and is
	 * returned as {threshold, window, successes}, or null when nothing decoded.
	 */
	public int[] calibrate(int selection) {
		int cmdID, elen;

		switch (selection) {
		case 1:
			cmdID = 3;
			elen = 17;
			break;
		case 2:
			cmdID = 16;
			elen = 131;
			break;
		default:
			cmdID = 2;
			elen = 13;
			break;
		}

		short[] audioData = genCommand((byte) cmdID, new byte[0]);

		final int start = 10000;
		final int end = 40000;
		// two counters per threshold: averaging over 5 and over 8 samples
		int[] v = new int[(end - start) / 1000 * 2 + 2];
		int maxpos = -1;
		int maxval = 0;
		for (int loop = 0; loop < 5; loop++)
		{
			rcvInThread();
			Common.waitUntilOrTimeExpired(1000, 100, new Common.CheckCommand() {

				@Override
				public boolean check() {
					return command == CMD_READY;
				}
			});
			SPL_Object r;

			command = CMD_SEND;
			sendInThread(audioData);

			Common.waitUntilOrTimeExpired(1000, 100, new Common.CheckCommand() {

				@Override
				public boolean check() {
					return command == CMD_IDLE;
				}
			});

			// Only a capture that finished on its own is analysed; otherwise command is reset and
			// given time to settle before the next round. Unlike sendCommand, this loop does not
			// interrupt the worker threads.
			if (command == CMD_IDLE) {
				for (int threshold = start; threshold <= end; threshold += 1000) {
					r = analysis(data, cnt, true, threshold, elen, (byte) cmdID, 5);
					if (r.result == 0)
						v[(threshold - start) * 2 / 1000]++;

					r = analysis(data, cnt, true, threshold, elen, (byte) cmdID, 8);
					if (r.result == 0)
						v[(threshold - start) * 2 / 1000 + 1]++;
				}
			} else {
				command = CMD_IDLE;
				Common.waitUntilOrTimeExpired(300, 100, new Common.CheckCommand() {

					@Override
					public boolean check() {
						return command == CMD_IDLE;
					}
				});
			}
		}

		for (int i = 0; i < v.length; i++)
			if (v[i] > maxval) {
				maxval = v[i];
				maxpos = i;
			}

		int[] r;
		if (maxpos == -1)
			r = null;
		else {
			r = new int[3];
			// Inverts the index mapping: maxpos 7 gives 7 / 2 * 1000 + 10000 = 13000 and, being
			// odd, window 8.
			r[0] = maxpos / 2 * 1000 + start;
			r[1] = maxpos % 2 == 0 ? 5 : 8;
			r[2] = maxval;

			checking_threshold = r[0];
			checking_ave_count = r[1];
		}
		return r;
	}

	/**
	 * Makes up to five attempts, four in the loop and one after it, and returns the first reply
	 * whose result is 0, else the last reply. Each loop attempt refreshes file_suffix so its debug
	 * files get their own timestamp; the final attempt reuses the fourth one's.
	 */
	private SPL_Object sendCommand(byte cmdID, int expected_len) {
		SPL_Object r = null;

		for (int i = 0; i < 4; i++) {
			Calendar c = Calendar.getInstance();
			file_suffix = String.format("%04d%02d%02d%02d%02d%02d",
					c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
					c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY),
					c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
			r = sendCommand(cmdID, new byte[0], expected_len);
			if (r.result == 0)
				return r;
		}
		r = sendCommand(cmdID, new byte[0], expected_len);
		return r;
	}

	/**
	 * One exchange: the receiver is started and awaited at CMD_READY before the sender starts, so
	 * recording is already running when the command plays.
	 */
	private SPL_Object sendCommand(byte cmdID, byte[] parameter,
			int expected_len) {
		short[] audioData = genCommand(cmdID, parameter);
		SPL_Object r;

		rcvInThread();
		Common.waitUntilOrTimeExpired(1000, 100, new Common.CheckCommand() {

			@Override
			public boolean check() {
				return command == CMD_READY;
			}
		});
		command = CMD_SEND;
		sendInThread(audioData);

		Common.waitUntilOrTimeExpired(3000, 100, new Common.CheckCommand() {

			@Override
			public boolean check() {
				return command == CMD_IDLE;
			}
		});

		// Raw samples are written to tmp/raw.pcm and copied as decimal text whenever anything was
		// captured, whether or not it later decodes.
		String filename;
		if (cnt > 0) {
			filename = "raw.pcm";
			saveToFile(data, cnt, filename);
			saveFile("raw.pcm", "raw_" + file_suffix + ".txt");
		}

		// Interrupting ends any worker still running; each clears its field on exit, which the
		// next wait checks so no thread from this exchange outlives it.
		if (rcvthread != null)
			rcvthread.interrupt();
		if (sendthread != null)
			sendthread.interrupt();

		Common.waitUntilOrTimeExpired(5000, 100, new Common.CheckCommand() {

			@Override
			public boolean check() {
				return rcvthread == null && sendthread == null;
			}
		});

		// Analysis runs only if rcv ended (CMD_IDLE) and captured samples; otherwise command is
		// forced back to CMD_IDLE so the next attempt starts from a known state, and a failure
		// object (1, 1) is returned.
		if (command == CMD_IDLE && cnt > 0)
			r = analysis(data, cnt, true, checking_threshold, expected_len,
					cmdID, checking_ave_count);
		else {
			command = CMD_IDLE;
			r = new SPL_Object(1, 1);
		}

		return r;
	}

	/**
	 * On success returns exactly elen bytes with first argument 0. The failure values passed to
	 * SPL_Object differ by stage: 1 with 2, 3 or 4 for framing, 2 for too few bytes, and 3 for a
	 * wrong header or checksum.
	 */
	private SPL_Object analysis(short[] data, int cnt, boolean useDiff,
			int threshold, int elen, byte cmd, int ave_count) {
		// mark samples whose difference to the previous sample exceeds the
		// threshold, then smooth the marks twice over ave_count samples;
		// the run lengths of the result are decoded into bits

		short[] iv = new short[cnt];
		short vo, vn = 0;
		int v, i, j, sum;
		short[] h = new short[ave_count];
		short[] back = new short[ave_count];

		// vn starts at 0, so the first sample is compared with zero.
		for (i = 0; i < cnt; i++) {
			vo = vn;
			vn = data[i];
			v = Math.abs(vn - vo);

			iv[i] = (short) (v > threshold ? 1 : 0);
		}

		int bc;
		// Each pass first ORs the marks over the last ave_count samples. It then ANDs each
		// position p with the OR computed ave_count - 1 samples later, so p stays marked only if a
		// mark lies within ave_count - 1 samples both before and after it; this bridges short
		// gaps. The last ave_count - 1 positions keep the plain OR.
		for (int k = 0; k < 2; k++) {
			for (i = 0; i < ave_count; i++) {
				h[i] = 0;
				back[i] = 0;
			}

			for (i = 0; i < cnt; i++) {
				for (j = 0; j < ave_count - 1; j++)
					h[ave_count - 1 - j] = h[ave_count - 1 - j - 1];
				// iv[i] is still the unsmoothed mark here, since earlier steps only rewrote
				// indices below i.
				h[0] = iv[i];

				sum = 0;
				for (j = 0; j < ave_count; j++)
					sum += h[j];
				for (j = 0; j < ave_count - 1; j++)
					back[ave_count - 1 - j] = back[ave_count - 1 - j - 1];
				back[0] = (short) (sum > 0 ? 1 : 0);
				iv[i] = back[0];
				{
					if (i >= ave_count - 1) {
						iv[i - (ave_count - 1)] = (short) ((iv[i - (ave_count - 1)] != 0 && back[0] != 0) ? 1
								: 0);
					}
				}
			}
		}

		// run lengths of alternating 0 and 1 sections
		short[] val = new short[cnt];
		int vcnt = 0;
		boolean isZero = true;
		short no = 0;
		int idx = 0;

		// The first entry is always an unmarked run, of length 0 when the first sample is marked,
		// so even indices hold unmarked runs and odd indices marked runs.
		for (i = 0; i < cnt; i++) {
			if (isZero) {
				if (iv[idx] == 0)
					no++;
				else {
					val[vcnt] = no;
					vcnt++;
					isZero = false;
					no = 1;
				}
			} else {
				if (iv[idx] != 0)
					no++;
				else {
					val[vcnt] = no;
					vcnt++;
					isZero = true;
					no = 1;
				}
			}
			idx++;
		}
		val[vcnt] = no;
		vcnt++;

		String filename;
		filename = "val.pcm";
		saveToFile(val, vcnt, filename);
		saveFile("val.pcm", "val_" + file_suffix + ".txt");

		int start = -1, end = -1;

		// The frame starts after the first run longer than 49 samples and ends before the last run
		// longer than 150; having no run between them counts as a framing failure.
		for (i = 0; i < vcnt; i++)
			if (val[i] > 49) {
				start = i;
				break;
			}

		if (start == -1)
			return new SPL_Object(1, 2);

		for (i = vcnt - 1; i != -1; i--)
			if (val[i] > 150) {
				end = i;
				break;
			}

		if (end == -1)
			return new SPL_Object(1, 3);

		if (end - start <= 1)
			return new SPL_Object(1, 4);

		// Runs of 1..19 samples decode to 0 and 20..49 to 1; the first run outside both ranges
		// stops decoding, so runs 12, 30, 60 give bits 0, 1 and then stop.
		int D0_L = 1;
		int D0_H = 19;
		int D1_L = 20;
		int D1_H = 49;

		String s = "";
		for (i = start; i <= end; i++)
			s += String.format("%d ", val[i]);

		int[] b = new int[end - start];
		bc = 0;
		for (i = start + 1; i < end; i++) {
			if (val[i] >= D0_L && val[i] <= D0_H)
				b[bc] = 0;
			else if (val[i] >= D1_L && val[i] <= D1_H)
				b[bc] = 1;
			else
				break;
			bc++;
		}

		// Bits fill bytes most significant first; up to seven bits left over at the end are
		// dropped.
		byte[] bytes = new byte[b.length / 8 + 1];
		int bcnt = 0;
		int byte1 = 0;
		int bpos = 0;

		for (i = 0; i < bc; i++) {
			byte1 = byte1 * 2 + b[i];
			if (++bpos == 8) {
				bytes[bcnt] = (byte) byte1;
				bcnt++;
				byte1 = 0;
				bpos = 0;
			}
		}
		if (bcnt > 0) {
			// A valid frame has the command byte, its complement as second byte, and as byte elen
			// - 1 the low 8 bits of the sum of the bytes before it; decoded bytes beyond elen are
			// cut off.
			if (bcnt >= elen) {
				if (bytes[0] != cmd || bytes[1] != (byte) (~cmd))
					return new SPL_Object(3, bytes);

				int checksum = 0;
				for (i = 0; i < elen - 1; i++)
					checksum += (bytes[i]);
				byte cs = (byte) (checksum & 255);
				if (cs != bytes[elen - 1])
					return new SPL_Object(3, bytes);

				if (bcnt != elen) {
					byte[] d = new byte[elen];
					System.arraycopy(bytes, 0, d, 0, elen);
					return new SPL_Object(0, d);
				}
				return new SPL_Object(0, bytes);
			} else
				return new SPL_Object(2, bytes);
		}
		return new SPL_Object(2);
	}

	/**
	 * Alternative decoder that keeps each mark for ave_count samples without the second smoothing
	 * pass, and with useDiff false compares the raw sample rather than the difference. It accepts
	 * 0..20 as a 0 bit and 21..100 as a 1 bit and also saves the marks to tmp/iv.pcm; framing and
	 * byte checks match analysis.
	 */
	private SPL_Object analysis_old(short[] data, int cnt, boolean useDiff,
			int threshold, int elen, byte cmd, int ave_count) {
		// mark samples above the threshold (optionally on the sample
		// difference) and keep a mark for ave_count samples

		int c[] = new int[ave_count];
		short h[] = new short[ave_count];
		int v, sum;
		int i, j;

		for (i = 0; i < ave_count; i++) {
			c[i] = 0;
			h[i] = 0;
		}

		short[] iv = new short[cnt];

		for (i = 0; i < cnt; i++) {
			for (j = 0; j < ave_count - 1; j++) {
				h[ave_count - 1 - j] = h[ave_count - 1 - j - 1];
				c[ave_count - 1 - j] = c[ave_count - 1 - j - 1];
			}
			h[0] = data[i];
			if (useDiff)
				v = Math.abs(h[0] - h[1]);
			else
				v = h[0];
			c[0] = (v > threshold) ? 1 : 0;

			sum = 0;
			for (j = 0; j < ave_count; j++)
				sum += c[j];
			iv[i] = (short) (sum > 0 ? 1 : 0);
		}

		String filename;
		filename = "iv.pcm";
		saveToFile(iv, cnt, filename);
		saveFile("iv.pcm", "iv_" + file_suffix + ".txt");

		short[] val = new short[cnt];
		int vcnt = 0;
		boolean isZero = true;
		short no = 0;
		int idx = 0;

		for (i = 0; i < cnt; i++) {
			if (isZero) {
				if (iv[idx] == 0)
					no++;
				else {
					val[vcnt] = no;
					vcnt++;
					isZero = false;
					no = 1;
				}
			} else {
				if (iv[idx] != 0)
					no++;
				else {
					val[vcnt] = no;
					vcnt++;
					isZero = true;
					no = 1;
				}
			}
			idx++;
		}
		val[vcnt] = no;
		vcnt++;

		filename = "val.pcm";
		saveToFile(val, vcnt, filename);
		saveFile("val.pcm", "val_" + file_suffix + ".txt");

		int start = -1, end = -1;

		for (i = 0; i < vcnt; i++)
			if (val[i] > 49) {
				start = i;
				break;
			}

		if (start == -1)
			return new SPL_Object(1, 2);

		for (i = vcnt - 1; i != -1; i--)
			if (val[i] > 150) {
				end = i;
				break;
			}

		if (end == -1)
			return new SPL_Object(1, 3);
		if (end - start <= 1)
			return new SPL_Object(1, 4);

		int D0_L = 0;
		int D0_H = 20;
		int D1_L = 21;
		int D1_H = 100;
		int no_adjusted = 0;

		// merge runs that are too short into the neighbouring runs
		for (i = start + 1; i < end; i++)
			if (val[i] < D0_L) {
				val[i - 1] = (short) (val[i - 1] + val[i] + val[i + 1]);
				for (j = i; j < end - 1; j++)
					val[j] = val[j + 2];
				end -= 2;
				no_adjusted++;
			}

		String s = "";
		for (i = start; i <= end; i++)
			s += String.format("%d ", val[i]);

		int[] b = new int[end - start];
		int bc = 0;
		for (i = start + 1; i < end; i++) {
			if (val[i] >= D0_L && val[i] <= D0_H)
				b[bc] = 0;
			else if (val[i] >= D1_L && val[i] <= D1_H)
				b[bc] = 1;
			else
				break;
			bc++;
		}

		byte[] bytes = new byte[b.length / 8 + 1];
		int bcnt = 0;
		int byte1 = 0;
		int bpos = 0;

		for (i = 0; i < bc; i++) {
			byte1 = byte1 * 2 + b[i];
			if (++bpos == 8) {
				bytes[bcnt] = (byte) byte1;
				bcnt++;
				byte1 = 0;
				bpos = 0;
			}
		}
		if (bcnt > 0) {
			if (bcnt >= elen) {
				if (bytes[0] != cmd || bytes[1] != (byte) (~cmd))
					return new SPL_Object(3, bytes);

				int checksum = 0;
				for (i = 0; i < elen - 1; i++)
					checksum += (bytes[i]);
				byte cs = (byte) (checksum & 255);
				if (cs != bytes[elen - 1])
					return new SPL_Object(3, bytes);

				if (bcnt != elen) {
					byte[] d = new byte[elen];
					System.arraycopy(bytes, 0, d, 0, elen);
					return new SPL_Object(0, d);
				}
				return new SPL_Object(0, bytes);
			} else
				return new SPL_Object(2, bytes);
		}
		return new SPL_Object(2);
	}

	/**
	 * Starts rcv as a daemon thread just below maximum priority so reading keeps pace with the
	 * microphone; the thread clears rcvthread itself when rcv returns.
	 */
	private void rcvInThread() {
		rcvthread = new Thread(new Runnable() {

			@Override
			public void run() {
				rcv();
				rcvthread = null;
			}
		});
		rcvthread.setPriority(Thread.MAX_PRIORITY - 1);
		rcvthread.setDaemon(true);
		rcvthread.start();
	}

	/**
	 * Records 16-bit mono at 44100 Hz. After signalling CMD_READY it reads and discards audio
	 * until the sender sets CMD_CAPTURE. It then searches for the reply's first sharp edge and
	 * copies from shortly before it into data until a quiet stretch or a full buffer. Any failure
	 * is swallowed, and command always ends as CMD_IDLE, which the caller waits for.
	 */
	private void rcv() {
		int frequency = 44100;
		int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
		int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

		AutomaticGainControl agc = null;
		int status, bufferReadResult, endcnt = 0, pchk = 0, pos, i;

		try {
			status = 0;
			int bufferSize = AudioRecord.getMinBufferSize(
					frequency, channelConfiguration, audioEncoding);

			short[] buffer = new short[bufferSize];
			int loopcnt = 0;

			if (audioRecord == null)
				audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
						frequency, channelConfiguration, audioEncoding,
						bufferSize);
			// Gain control is switched off when the device offers it, so recorded amplitudes are
			// not rescaled against the fixed thresholds.
			if (AutomaticGainControl.isAvailable()) {
				agc = AutomaticGainControl.create(audioRecord
						.getAudioSessionId());
				agc.setEnabled(false);
			}

			if (audioRecord.getState() != android.media.AudioRecord.STATE_INITIALIZED)
				throw new RuntimeException("getState");

			audioRecord.startRecording();
			if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING)
				throw new RuntimeException("getRecordingState");

			// cnt is reset only once recording runs, just before CMD_READY is published.
			cnt = 0;
			command = CMD_READY;

			bufferReadResult = 0;
			while (command != CMD_CAPTURE && command != CMD_IDLE
					&& !Thread.currentThread().isInterrupted()) {
				loopcnt++;
				bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
			}

			// status 1 means waiting for the reply edge, 3 means copying and 4 means finished; the
			// buffer read last before CMD_CAPTURE is the first one searched.
			if (command == CMD_IDLE || Thread.currentThread().isInterrupted())
				status = 4;
			else
				status = 1;

			endcnt = 0;
			pchk = 0;
			loopcnt = 0;

			while (status != 4 && command == CMD_CAPTURE
					&& !Thread.currentThread().isInterrupted()) {
				loopcnt++;
				pos = 0;

				// wait for a loud edge that marks the start of the reply
				if (status == 1) {
					for (i = 0; i < bufferReadResult - 1; i++) {
						boolean loudSound;
						// An edge is two adjacent samples more than 30000 apart.
						if ((loudSound = Math.abs(buffer[i] - buffer[i + 1]) > 30000)) {
							status = 3;
							pos = i;
							break;
						}
					}
				}
				if (status == 3) {
					// Copying starts 30 samples before the edge, or at the buffer start, so the
					// rising part is kept; later buffers are copied from index 0 because pos is
					// reset on each pass.
					if (pos > 30)
						pos -= 30;
					else
						pos = 0;

					// copyLen is capped by the space left in data.
					int copyLen = Math.max(0, Math.min(bufferReadResult - pos,
							data.length - cnt));
					System.arraycopy(buffer, pos, data, cnt, copyLen);
					cnt += copyLen;
					// stop after a long quiet stretch
					for (i = pchk; i < cnt - 1; i++) {
						// A sample pair differing by less than 5000 counts as quiet; more than 200
						// in a row ends the capture and trims cnt to that point. endcnt carries
						// over from one buffer to the next.
						if (Math.abs(data[i] - data[i + 1]) < 5000) {
							endcnt++;
							if (endcnt > 200) {
								status = 4;
								cnt = i;
								break;
							}
						} else
							endcnt = 0;
					}
					pchk = cnt;
					if (status != 4 && cnt >= data.length)
						status = 4;
				}

				bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
			}
		} catch (Throwable t) {
		}

		// Cleanup also runs after an exception; audioRecord is stopped but kept for the next
		// exchange.
		if (agc != null)
			agc.release();
		if (audioRecord != null
				&& audioRecord.getState() == AudioRecord.STATE_INITIALIZED)
			audioRecord.stop();
		command = CMD_IDLE;
	}

	/**
	 * Runs send on a daemon thread that clears sendthread when done.
	 */
	private void sendInThread(final short[] audio) {
		sendthread = new Thread(new Runnable() {

			@Override
			public void run() {
				send(audio);
				sendthread = null;
			}
		});
		sendthread.setDaemon(true);
		sendthread.start();
	}

	/**
	 * Plays 1000 silent samples, then the command, then more silence until at least max(minSize,
	 * audio length + 2000) samples are written; 2000 command samples with minSize 4000 need one
	 * extra silent block. Only after writing does it set CMD_CAPTURE, which ends rcv's discard
	 * loop, and it then waits for CMD_IDLE before stopping the track.
	 */
	private void send(short[] audio) {

		int frequency = 44100;
		int channelConfiguration = AudioFormat.CHANNEL_OUT_MONO;
		int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
		AudioTrack audioTrack = null;

		short[] nosound = new short[1000];
		for (int i = 0; i < nosound.length; i++)
			nosound[i] = 0;
		int audioLength = audio.length;

		try {
			int minSize = AudioTrack.getMinBufferSize(frequency,
					channelConfiguration, audioEncoding);
			audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency,
					channelConfiguration, audioEncoding, minSize,
					AudioTrack.MODE_STREAM);

			audioTrack.play();

			int minToSend = audio.length + nosound.length * 2;
			int needToFill = minSize > minToSend ? minSize : minToSend;

			sendBuffer(audioTrack, nosound, minSize);
			needToFill -= nosound.length;
			sendBuffer(audioTrack, audio, minSize);
			needToFill -= audioLength;

			while (needToFill > 0) {
				sendBuffer(audioTrack, nosound, minSize);
				needToFill -= nosound.length;
			}

			command = CMD_CAPTURE;
			Common.waitUntilOrTimeExpired(300, 50, new Common.CheckCommand() {

				@Override
				public boolean check() {
					return command == CMD_IDLE;
				}
			});
		} catch (Throwable t) {
		}
		if (audioTrack != null) {
			audioTrack.stop();
			audioTrack.release();
		}
	}

	/**
	 * Writes the array in pieces of at most buffSize samples, so 1000 samples with buffSize 400 go
	 * as 400, 400 and 200; an empty array writes nothing.
	 */
	private void sendBuffer(AudioTrack audioTrack, short[] audio, int buffSize) {
		int i, count;
		count = 0;
		while (count != audio.length) {
			if (audio.length - count > buffSize)
				i = buffSize;
			else
				i = audio.length - count;
			audioTrack.write(audio, count, i);
			count += i;
		}
	}

	/**
	 * Frame with no parameters: command, complement and checksum.
	 */
	private short[] genCommand(byte command) {
		return genCommand(command, new byte[0]);
	}

	/**
	 * Frame layout is command, ~command, parameters, then the low byte of the sum of all earlier
	 * bytes; command 2 with no parameters gives 0x02, 0xFD and (2 + (-3)) & 255 = 0xFF.
	 */
	private short[] genCommand(byte command, byte[] parameter) {
		byte[] bytes = new byte[parameter.length + 3];

		bytes[0] = command;
		bytes[1] = (byte) (~command);
		byte checksum = 0;
		System.arraycopy(parameter, 0, bytes, 2, parameter.length);
		for (int i = 0; i < bytes.length - 1; i++)
			checksum += bytes[i];
		byte c = (byte) (checksum & 255);
		bytes[bytes.length - 1] = c;

		return genAudioFromCmd(bytes);
	}

	/**
	 * A cycle lasts 44100 / 5000 = 8.82 samples. A 20-cycle lead tone of 176 samples comes first,
	 * then each bit, most significant first, becomes 44 samples for 0 or 88 for 1, alternating
	 * between silence and tone and starting with silence. out_data allows 90 samples per bit plus
	 * one extra byte's worth for the lead, and is trimmed to the samples written.
	 */
	private short[] genAudioFromCmd(byte[] cmd) {
		int VOLUME = 32767;
		int frequency = 44100;

		int nob = (cmd.length + 1) * 8; // number of bits
		short out_data[] = new short[nob * 10 * 9];
		int i = 0;
		int ticks, j, bc;
		float phase, sinSignal;
		double phaseIncrement;
		byte b, bit;
		float tick_per_cycle = frequency / 5000.0f;

		bc = cmd.length;
		boolean zero = true;

		// leading tone
		phaseIncrement = (2 * Math.PI) / tick_per_cycle;
		phase = 0;
		ticks = (int) (20 * tick_per_cycle + 0.5);
		for (j = 0; j < ticks; j++) {
			sinSignal = (float) Math.sin(phase);
			out_data[i] = (short) (VOLUME * sinSignal);
			phase += phaseIncrement;
			if (phase > 2 * Math.PI)
				phase -= 2 * Math.PI;
			i++;
		}

		// each bit is a section of silence or tone, alternating; a 1 bit
		// lasts twice as long as a 0 bit
		for (j = 0; j < bc; j++) {
			b = cmd[j];
			for (int k = 0; k < 8; k++) {
				bit = (byte) (b & 0X80);
				ticks = (int) ((bit == 0 ? 5.0f : 10.0f) * tick_per_cycle + .5);
				// Phase restarts at zero for every bit, so each tone section begins at a zero
				// crossing.
				phase = 0;
				for (int m = 0; m < ticks; m++) {
					sinSignal = (float) Math.sin(phase);
					out_data[i] = zero ? 0
							: (short) (VOLUME * sinSignal);
					phase += phaseIncrement;
					if (phase > 2 * Math.PI)
						phase -= 2 * Math.PI;
					i++;
				}
				b = (byte) (b << 1);
				if (!zero) {
					zero = true;
				} else {
					zero = false;
				}
			}
		}
		short[] d = new short[i];
		System.arraycopy(out_data, 0, d, 0, i);
		return d;
	}

	/**
	 * Decodes samples from raw.txt in the external storage root as a bank 0 reply (command 16, 131
	 * bytes) with threshold 20000 and window 5, without any audio exchange.
	 */
	public SPL_Object test() {
		short[] audio = loadFile("raw.txt");
		SPL_Object r = analysis(audio, audio.length, true, 20000, 131,
				(byte) 16, 5);
		return new SPL_Bank(r);
	}

	/**
	 * Reads one decimal sample per line, at most 30000. An IOException ends reading and keeps what
	 * was read, so a missing file gives an empty array, while a non-numeric line throws
	 * NumberFormatException out of the method.
	 */
	private short[] loadFile(String src) {
		File infile = new File(Environment.getExternalStorageDirectory(), src);
		short[] d = new short[30000];
		int i = 0;
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		String line;

		try {
			br = new BufferedReader(new FileReader(infile));
			while (i < d.length && (line = br.readLine()) != null) {
				d[i++] = (short) (Integer.parseInt(line));
			}
		} catch (IOException e) {
		} finally {
			closeQuietly(br);
		}

		short[] r = new short[i];
		System.arraycopy(d, 0, r, 0, i);
		return r;
	}

	/**
	 * Converts a file of big-endian shorts under tmp in external storage into decimal text, one
	 * value per line; errors are printed and both streams are closed.
	 */
	private void saveFile(String src, String dst) {
		File infile = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/tmp/" + src);
		File outfile = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/tmp/" + dst);
		short audio;
		InputStream is = null;
		OutputStream fos = null;
		try {
			is = new FileInputStream(infile);
			BufferedInputStream bis = new BufferedInputStream(is);
			DataInputStream dis = new DataInputStream(bis);
			fos = new FileOutputStream(outfile);
			OutputStreamWriter osw = new OutputStreamWriter(fos);

			while (dis.available() > 0) {
				audio = dis.readShort();
				osw.append(String.format("%d\n", audio));
			}
			dis.close();
			osw.close();
			fos.close();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			closeQuietly(is);
			closeQuietly(fos);
		}

	}

	/**
	 * Ignores null and swallows an IOException from close.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Writes the first len samples as big-endian shorts, replacing any previous file content; if
	 * tmp does not exist under external storage the open fails and only a stack trace is printed.
	 */
	private void saveToFile(short[] data, int len, String filename) {
		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/tmp/" + filename);
		try {
			file.createNewFile();
		} catch (IOException e1) {
		}

		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(os);
			DataOutputStream dos = new DataOutputStream(bos);

			for (int i = 0; i < len; i++)
				dos.writeShort(data[i]);

			dos.close();
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			closeQuietly(os);
		}
	}

}
