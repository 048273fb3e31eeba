#!/usr/bin/env python3
"""Writes src/main/res: every resource name the code uses (the R references table r_names.tsv, android.R rows skipped),
with values and layouts read off the code. Layouts come from the committed ViewBinding/DataBinding
classes where there is one, else from the findViewById lookups near the R.layout reference.
Usage: build-tools/gen-res.py [path/to/r_names.tsv]   (rewrites src/main/res from scratch)"""
import collections, re, shutil, struct, sys, zlib
from pathlib import Path

ROOT = Path(__file__).resolve().parents[1]
SRC, RES = ROOT / 'src/main/java', ROOT / 'src/main/res'
R_NAMES = Path(sys.argv[1] if len(sys.argv) > 1 else '/work/shared/census/r_names.tsv')
FONT = Path('/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf')
NAMES = collections.defaultdict(set)
for row in R_NAMES.read_text().splitlines()[1:]:
    cls, typ, name = row.split('\t')
    if cls != 'android.R' and name != 'class':  # R.string.class: the code reads R by reflection
        NAMES[typ].add(name)
# Names that AppCompat already declares; the app must not redeclare them (a styleable would merge).
FROM_AAR = {('attr', 'editTextStyle')} | {('styleable', n) for n in NAMES['styleable'] if
            n.split('_')[0] in ('TextAppearance', 'AppCompatImageView', 'ViewBackgroundHelper')}

def strip_comments(s):
    return re.sub(r'("(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\')|//[^\n]*|/\*.*?\*/',
                  lambda m: m.group(1) or ' ', s, flags=re.S)
CODE = {p: strip_comments(p.read_text(encoding='utf-8', errors='replace'))
        for p in sorted(SRC.rglob('*')) if p.suffix in ('.java', '.kt')}
BY_SIMPLE = collections.defaultdict(list)
for p in CODE:
    BY_SIMPLE[p.stem].append(p)

def words(name):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').lower().split()
def human(name):
    s = ' '.join(words(name)) or name
    return s[0].upper() + s[1:]
def camel(idname):
    return re.sub(r'_([a-zA-Z0-9])', lambda m: m.group(1).upper(), idname)
def xesc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')
def write(rel, text):
    p = RES / rel
    p.parent.mkdir(parents=True, exist_ok=True)
    p.write_bytes(text) if isinstance(text, bytes) else p.write_text(text, encoding='utf-8')
def values(rel, items):
    write(rel, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
        '    %s\n' % i for i in items) + '</resources>\n')

def call_args(s, i):
    """Arguments of the call whose '(' is at s[i], as stripped strings; None if unbalanced."""
    depth, start, out, j = 0, i + 1, [], i
    while j < len(s):
        c = s[j]
        if c in '"\'':
            m = re.compile(r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'').match(s, j)
            j = m.end() if m else j + 1
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                out.append(s[start:j].strip())
                return [a for a in out if a]
        elif c == ',' and depth == 1:
            out.append(s[start:j].strip())
            start = j + 1
        j += 1
    return None

def open_paren(s, i):
    """Index of the '(' of the call enclosing position i, and the callee name before it."""
    depth = 0
    for j in range(i - 1, max(0, i - 3000), -1):
        c = s[j]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None, None
                m = re.search(r'([\w.]+)\s*(?:<[^<>()]*>)?\s*$', s[max(0, j - 80):j])
                return j, (m.group(1).split('.')[-1] if m else '')
            depth -= 1
        elif c == ';' and depth == 0:
            return None, None
    return None, None

INT_EXPR = re.compile(r'-?\d+[lL]?|.*(\.size|\.size\(\)|\.length|\.toInt\(\)|\.toLong\(\)|\.count\(\)'
                      r'|\.roundToInt\(\)|Math\.round\(.*\))')
def kind(arg, code):
    """'d' when the argument is surely an integer, else 's' (always safe)."""
    a = re.sub(r'[!?]+$', '', arg.strip())
    if INT_EXPR.fullmatch(a):
        return 'd'
    n = re.sub(r'\(\)$', '', a.split('.')[-1].split('?')[-1])
    n = re.sub(r'^get([A-Z])', lambda m: m.group(1).lower(), n) if n.startswith('get') else n
    if re.fullmatch(r'\w+', n) and (
            re.search(r'\b(int|long|short|Integer|Long)\s+%s\b' % n, code)
            or re.search(r'\b%s\s*:\s*(Int|Long|Short)\b' % n, code)
            or re.search(r'\b(int|Integer)\s+get%s\s*\(' % (n[:1].upper() + n[1:]), code)
            or re.search(r'\b(val|var|final int|int)\s+%s\s*=\s*-?\d+\s*[;\n]' % n, code)):
        return 'd'
    return 's'

# ---- format arguments of strings and plurals --------------------------------------------------
FMT = collections.defaultdict(list)  # ('string'|'plurals', name) -> [(kinds, traced)] per call site
PLAIN = set()  # strings passed alone to a call somewhere: getString(R.string.x), setText(R.string.x), ...
def note(typ, name, kinds, traced=False):
    FMT[(typ, name)].append((kinds, traced))
def scan_formats(path, s):
    for m in re.finditer(r'\bR\.(string|plurals)\.(\w+)', s):
        typ, name = m.groups()
        i, fn = open_paren(s, m.start())
        if i is None:
            continue
        args = call_args(s, i)
        if not args or not args[0].endswith(m.group(0)):
            continue
        if typ == 'plurals':
            if fn == 'getQuantityString' and len(args) >= 2:
                note(typ, name, ['d' if a == args[1] else kind(a, s) for a in args[2:]])
            continue
        if len(args) == 1 or re.fullmatch(r'\$?composer', args[1]):
            PLAIN.add(name)
        if fn == 'stringResource' and len(args) >= 3 and re.fullmatch(r'\$?composer', args[-2]):
            args = args[:-2]  # compiled Compose call: (id, [new Object[]{formatArgs},] composer, changed)
            args = args[:1] + ((call_args(args[1], args[1].index('{')) or []) if len(args) > 1 else [])
        if fn in ('getString', 'stringResource', 'Formatted') and len(args) > 1:
            if not any(a.startswith('*') for a in args):
                note(typ, name, [kind(a, s) for a in args[1:]])
        elif fn in ('getString', 'getText') and len(args) == 1:
            end = s.find(')', m.end()) + 1
            k, outer = open_paren(s, i - len(fn))
            oargs = call_args(s, k) if k is not None and outer == 'format' else None
            if oargs and oargs[0].startswith('Locale'):
                oargs = oargs[1:]
            if oargs and oargs[0].endswith(s[i - len(fn):end].strip()):
                note(typ, name, [kind(a, s) for a in oargs[1:]])
            dot = re.match(r'\s*\.format\(', s[end:])
            if dot:
                note(typ, name, [kind(a, s) for a in call_args(s, end + dot.end() - 1) or []])
            var = re.search(r'(?:val|var|String)\s+(\w+)\s*=\s*[\w.()]*$', s[max(0, i - 120):i - len(fn)])
            if var:  # val text = getString(R.string.x) ... String.format(text, a, b), up to the next 'val text ='
                nxt = re.search(r'(?:val|var|String)\s+%s\s*=' % var.group(1), s[end:])
                scope = s[:end + (nxt.start() if nxt else 1500)]
                for f in re.finditer(r'format\(\s*(?:Locale\.\w+\(\)\s*,\s*)?%s\s*[,)]' % var.group(1), scope[end:]):
                    note(typ, name, [kind(a, s) for a in call_args(scope, end + f.start() + 6)[1:]])
    # res ids passed through a variable or parameter: getString(id, a, b) with id = R.string.x
    for m in re.finditer(r'\b(getString|getQuantityString)\(\s*(\w+)\s*,', s):
        var, args = m.group(2), call_args(s, m.end() - len(m.group(0)) + len(m.group(1)))
        if not args or var in ('R',) or any(a.startswith('*') for a in args):
            continue
        typ, rest = ('plurals', args[2:]) if m.group(1) == 'getQuantityString' else ('string', args[1:])
        srcs = set()
        for a in re.finditer(r'\b%s\s*=([^;=\n]*(?:\n\s*[?:][^;\n]*)*)' % var, s):
            srcs |= set(re.findall(r'R\.%s\.(\w+)' % typ, a.group(1)))
        fdef = re.search(r'(?:fun|void|String|SpannableString)\s+(\w+)\s*\([^)]*\b%s\b[^)]*\)' % var, s)
        if fdef:
            for c in re.finditer(r'\b%s\(' % fdef.group(1), s):
                srcs |= set(re.findall(r'R\.%s\.(\w+)' % typ, ','.join(call_args(s, c.end() - 1) or [])))
        for n in srcs:
            note(typ, n, [kind(a, s) for a in rest], traced=True)

for p, s in CODE.items():
    scan_formats(p, s)

def placeholders(typ, name, default=()):
    """Format specifiers every call site can fill; a site found through a variable counts only for a
    string that is never used plainly (a label used both ways would show a raw %1$s)."""
    sites = [k for k, traced in FMT.get((typ, name), []) if not traced or name not in PLAIN]
    sites = sites or ([list(default)] if default else [])
    if not sites:
        return []
    n = min(len(k) for k in sites)
    return ['%%%d$%s' % (i + 1, 'd' if all(k[i] == 'd' for k in sites) else 's') for i in range(n)]

# ---- hand-set values (read off the call sites) ---------------------------------------------------
ARRAYS = {'genderArray': ['Male', 'Female'], 'gender_selection': ['Male', 'Female', 'Other'],
          'newPrivacyTypes': ['Only me', 'Friends', 'Everyone'], 'units': ['Imperial', 'Metric', 'Hybrid'],
          'routine_details_exercise_options': ['Modify stats', 'Duplicate', 'Remove'],
          'top_activities': ['16', '9', '36'], 'recentActivities_pressfill': [16, 9, 36]}
INTEGERS = {'coachmark_anim_duration': 300, 'log_count': 5, 'log_size_in_bytes': 1048576,
            'post_workout_ad_width_1': 300, 'post_workout_ad_height_1': 250, 'post_workout_ad_width_2': 320,
            'post_workout_ad_height_2': 50, 'post_workout_ad_width_3': 320, 'post_workout_ad_height_3': 100,
            'post_workout_ad_width_4': 728, 'post_workout_ad_height_4': 90}
BOOLS = {'beta': 'false', 'release': 'true', 'mvpEnabled': 'true', 'hasSponsor': 'false'}
PLURAL_ONE = {'like_with_you': 'You and %1$s like this', 'like_without_you': '%1$s and %2$s like this'}
MENUS = {'workout_details_menu': ['menu_edit', 'menu_item_share_action_provider_action_bar'],
         'challenge_menu': ['challenge_share'], 'goal_details_menu': ['favorite_menu', 'end_goal_menu'],
         'friend_challenge_detail_menu': ['add_friends_menu_item', 'end_challenge_menu_item'],
         'create_goal_activity_type': ['menu_goal_run', 'menu_goal_ride', 'menu_goal_walk'],
         'create_goal_goal_type': ['menu_goal_distance', 'menu_goal_duration'],
         'create_goal_start_time': ['menu_goal_this_week', 'menu_goal_next_week'],
         'data_privacy_and_consent_menu': ['help'], 'workouts_menu': ['menu_add_workout', 'menu_refresh_workouts'],
         'atlas_nickname_menu': ['atlas_nickname_save_item'], 'routine_details_actions': ['edit_text_fragment_done'],
         'first_party_story_comment_options': ['delete_comment'],
         'story_comment_options': ['delete_comment', 'view_profile', 'report_user_comment'],
         'third_party_comment_options': ['view_profile', 'report_user_comment'],
         'first_party_workout_options': ['edit_workout', 'delete_workout'],
         'first_party_story_options': ['delete_post'], 'third_party_story_options': ['view_profile', 'report_post']}
# Styleables read by index: attrs listed in index order (aapt numbers them in declaration order).
STYLEABLE_ATTRS = {
    'MvpButtonOverlay': [('mvpEnabledBySponsorship', 'boolean'), ('mvpShowTitle', 'boolean'), ('mvpShowBackground', 'boolean')],
    'SlidingPanel': [('slidingPanelSpeed', 'integer')], 'FeedHighlightsView': [('highlightsFull', 'boolean')],
    'RecordStatView': [('statLabelTextSize', 'dimension'), ('statValueTextSize', 'dimension')],
    'TrainingPlanEntryPointCellView': [('tpCellDescription', 'string'), ('tpCellIcon', 'reference'),
        ('tpCellHeader', 'string'), ('tpCellMvpIcon', 'reference'), ('tpCellMvpIconVisible', 'boolean'),
        ('tpCellSeparatorVisible', 'boolean')],
    'TrainingPlanContainerLayout': [('tpContainerHeaderText', 'string')],
    'TrainingPlanCheckBoxItemView': [('tpCheckSubHeader', 'string'), ('tpCheckHeader', 'string'),
        ('tpCheckHideSubHeader', 'boolean')],
    # index 3 is not read by the view; it only keeps the later indices in place
    'TrainingPlanSelectListItemView': [('tpSelectDescription', 'string'), ('tpSelectHeaderBold', 'boolean'),
        ('tpSelectHeader', 'string'), ('tpSelectUnused', 'string'), ('tpSelectRecommendedText', 'string'),
        ('tpSelectShowRecommended', 'boolean'), ('tpSelectSubHeader', 'string')]}
ATTR_FORMATS = {'cacheKey': 'string', 'headerTitle': 'reference', 'stateDefault': 'integer', 'defaultMode': 'integer',
                'disableRichText': 'boolean', 'typeface': 'string', 'startImageSrc': 'reference',
                'dropdownArrayResource': 'reference', 'inputFieldBorderColor': 'reference', 'inputFieldHint': 'reference',
                'inputFieldHintColor': 'reference', 'labelText': 'reference', 'src': 'reference', 'allCaps': 'boolean',
                'imageSrc': 'reference', 'text': 'string', 'textColor': 'color', 'textSize': 'dimension',
                'loadingBackgroundColor': 'reference', 'loadingDescriptionText': 'reference',
                'loadingOverlayBackgroundColor': 'reference', 'secondary_icon': 'reference', 'secondary_icon_tint': 'color'}
# Views whose constructors throw without these attributes.
REQUIRED_ATTRS = {'CollapsibleLayout': 'app:headerTitle="@string/moreInformation" app:cacheKey="more_stats"',
                  'TrainingPlanFlowContainerLayout': 'app:tpContainerHeaderText="@string/tp_entry_point_header"'}
THEME_ATTRS = [('baselayer_background', 'color', '@color/white'), ('baselayer_midground', 'color', '@color/lightGray'),
               ('baselayer_brand_primary', 'color', '@color/primary'), ('baselayer_ua', 'color', '@color/ua_red'),
               ('baselayer_foreground_primary', 'color', '@color/black'),
               ('baselayer_foreground_secondary', 'color', '@color/ua_gray'),
               ('baselayer_foreground_tertiary', 'color', '@color/mmfMediumGray'),
               ('baselayer_foreground_quaternary', 'color', '@color/mmfLightGray'),
               ('baselayer_foreground_inverse', 'color', '@color/white'),
               ('baselayer_font_h1', 'reference', '@font/barlow_condensed_bold'),
               ('baselayer_font_h2b', 'reference', '@font/barlow_semi_bold'),
               ('baselayer_text_size_button1', 'dimension', '18sp'), ('baselayer_text_size_button2', 'dimension', '16sp')]
M = 'Theme.MaterialComponents.Light'
THEMES = {'Mmf': M + '.NoActionBar', 'Ua': M + '.NoActionBar', 'MmfInterstitialAdDialog': M + '.NoActionBar',
          'MmfBottomSheetDialog': M + '.BottomSheetDialog', 'MmfBottomSheetDialogTheme': M + '.BottomSheetDialog',
          'LoyaltyBottomSheetDialogTheme': M + '.BottomSheetDialog', 'MmfDialog': M + '.Dialog',
          'MmfDialogWorkout': M + '.Dialog.Alert', 'MmfDialog_Photo': M + '.Dialog', 'MmfDialog_noTitle': M + '.Dialog',
          'MmfAlertDialogStyle': M + '.Dialog.Alert', 'UaDialog': M + '.Dialog.Alert',
          'UaPickerDialogStyle': M + '.Dialog.Alert', 'TrainingPlanDialog': M + '.Dialog.Alert',
          'RecordSaveDialogStyle': M + '.Dialog.Alert', 'RecordSaveDialogOldStyle': M + '.Dialog.Alert',
          'UaCalenderPickerMaterialTheme': 'ThemeOverlay.MaterialComponents.MaterialCalendar',
          'UaMaterialTimePickerTheme': 'ThemeOverlay.MaterialComponents.TimePicker',
          'UaPopMenuStyle': 'ThemeOverlay.AppCompat.Light', 'AppBarSearchView': 'ThemeOverlay.AppCompat.Light'}
PALETTE = ['#1E6FD9', '#2E7D32', '#C62828', '#EF6C00', '#6A1B9A', '#00897B', '#F9A825', '#5D4037', '#455A64', '#AD1457']
def pick(name):
    return PALETTE[zlib.crc32(name.encode()) % len(PALETTE)]
HUES = [('red', '#D32F2F'), ('error', '#D32F2F'), ('delete', '#D32F2F'), ('salmon', '#FA8072'),
        ('orange', '#EF6C00'), ('yellow', '#F9A825'), ('green', '#2E7D32'), ('teal', '#00897B'),
        ('purple', '#6A1B9A'), ('blue', '#1E6FD9'), ('link', '#1E6FD9'), ('primary', '#1E6FD9'),
        ('accent', '#0288D1'), ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('text', '#212121'),
        ('background', '#FAFAFA'), ('bg', '#FAFAFA')]
def shade(rgb, f):
    c = [int(rgb[i:i + 2], 16) for i in (1, 3, 5)]
    c = [int(x * f) if f < 1 else int(x + (255 - x) * (f - 1)) for x in c]
    return '#%02X%02X%02X' % tuple(c)
def color(name):
    w = [x[:-1] if x.endswith('s') and x[:-1] in ('gray', 'grey') else x for x in words(name)]
    if 'transparent' in w:
        return {'black': '#80000000', 'dim': '#99000000'}.get(w[-1], '#00000000')
    if 'alpha' in w or name == 'white_40':
        return '#1F000000' if 'black' in w else '#66FFFFFF'
    if 'white' in w or 'black' in w:
        return '#FFFFFF' if 'white' in w else '#000000'
    hue = next((v for k, v in HUES if k in w or any(x.endswith(k) and len(x) > len(k) + 2 for x in w)), None)
    if hue is None and any(k in w for k in ('light', 'dark', 'medium', 'disabled')):
        hue = '#9E9E9E'
    hue = hue or pick(name)
    return shade(hue, 0.55 if 'dark' in w else 1.6 if 'light' in w or 'lighter' in w else 1)
def dimen(name):
    w, n = words(name), name.lower()
    if 'text' in w and ('size' in w or 'medium' in w or 'small' in w) or n.endswith('textsize'):
        return '12sp' if 'small' in w else '16sp'
    for keys, v in ((('elevation',), '4dp'), (('stroke', 'line'), '2dp'), (('corner', 'carat', 'serif', 'xs'), '8dp'),
                    (('small',), '8dp'), (('big', 'm'), '24dp'), (('height', 'width', 'step'), '48dp'),
                    (('padding', 'margin', 'offset', 'spacing'), '16dp')):
        if any(k in w for k in keys):
            return v
    return '16dp'

# ---- layouts ------------------------------------------------------------------------------------
IDS = NAMES['id']
ID_OF_FIELD = collections.defaultdict(list)
for i in sorted(IDS):
    ID_OF_FIELD[camel(i)].append(i)
FRAMEWORK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'Checkable': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'ViewAnimator': 'ViewFlipper'}
SINGLE_CHILD = ('ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView')
NO_CHILDREN = ('ListView', 'GridView', 'Spinner', 'androidx.recyclerview.widget.RecyclerView', 'TextView', 'ImageView')
MISSING_VIEWS, NEW_IDS, BINDING_GAPS = set(), set(), []

def resolve(t, s, path):
    """XML tag for type t as written in file `path` (imports / same package)."""
    t = re.sub(r'<.*>|\?$', '', t.strip())
    head, _, tail = t.partition('.')
    if head[:1].islower():
        fq = t
    else:
        imp = re.search(r'^import\s+([\w.]+\.%s)\s*;?\s*$' % head, s, re.M)
        pkg = re.search(r'^package\s+([\w.]+)', s, re.M)
        if imp:
            fq = imp.group(1) + ('.' + tail if tail else '')
        elif head in ABSTRACT or head in ('View', 'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout',
                                          'FrameLayout', 'RelativeLayout', 'ListView', 'ProgressBar', 'WebView'):
            fq = 'android.widget.' + head
        elif pkg and (SRC / pkg.group(1).replace('.', '/') / head).with_suffix('.java').exists() or \
                pkg and (SRC / pkg.group(1).replace('.', '/') / head).with_suffix('.kt').exists():
            fq = pkg.group(1) + '.' + t
        else:
            fq = (pkg.group(1) + '.' if pkg else '') + t
    parts = fq.split('.')
    k = next((i for i, x in enumerate(parts) if x[:1].isupper()), len(parts) - 1)
    pkg, cls = '.'.join(parts[:k]), parts[k:]
    simple = cls[0]
    if pkg + '.' in FRAMEWORK_PKGS and len(cls) == 1:
        return ABSTRACT.get(simple, simple)
    if not pkg.startswith(('android.', 'androidx.', 'com.google.')) and \
            not (SRC / pkg.replace('.', '/') / simple).with_suffix('.java').exists() and \
            not (SRC / pkg.replace('.', '/') / simple).with_suffix('.kt').exists():
        MISSING_VIEWS.add(pkg + '.' + '.'.join(cls))
    return pkg + '.' + '$'.join(cls)

class Layout:
    def __init__(self):
        self.root, self.root_id, self.tag, self.merge, self.src = None, None, None, False, None
        self.views = collections.OrderedDict()  # key -> dict(cls, id, tag, include, parent)
    def add(self, key, **kw):
        v = self.views.setdefault(key, dict(cls='View', id=None, tag=None, include=None, parent=None))
        for k, x in kw.items():
            if x is not None and (k != 'cls' or v['cls'] == 'View'):
                v[k] = x
LAYOUTS = collections.defaultdict(Layout)
def idref(rcls, name):
    return ('@android:id/' if rcls.startswith('android') else '@+id/') + name
def field_id(field):
    ids = ID_OF_FIELD.get(field) or ID_OF_FIELD.get(field[:1].lower() + field[1:])
    return ids[0] if ids else None

def parse_view_binding(path, s):
    lay = LAYOUTS[re.search(r'R\.layout\.(\w+)', s).group(1)]
    lay.src = 'binding'
    m = re.search(r'private final ([\w.]+) rootView;', s)
    lay.merge = bool(re.search(r'inflate\(\s*[\w.]*R\.layout\.\w+\s*,\s*parent\s*\)', s))
    if m and not lay.merge:
        lay.root = resolve(m.group(1), s, path)
    b = re.search(r'static \w+ bind\(\s*(?:@NonNull\s+)?(?:final\s+)?View\s+(\w+)\s*\)', s)
    body, rv = s[b.start():], b.group(1)
    for m in re.finditer(r'id\s*=\s*([\w.]*R)\.id\.(\w+);\s*(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.'
                         r'findChildViewById\(%s,\s*id\)|([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById\('
                         r'%s,\s*([\w.]*R)\.id\.(\w+)\)' % (rv, rv), body):
        rcls, idn, typ, var = m.group(1, 2, 3, 4) if m.group(1) else m.group(7, 8, 5, 6)
        inc = re.search(r'(\w+)Binding\s+\w+\s*=\s*\1Binding\.bind\(%s\)' % var, body)
        if inc and BY_SIMPLE.get(inc.group(1) + 'Binding'):
            lay.add(idn, id=idref(rcls, idn), include=re.search(
                r'R\.layout\.(\w+)', CODE[BY_SIMPLE[inc.group(1) + 'Binding'][0]]).group(1))
        elif inc:  # the included binding class is not in the tree: a plain container keeps the id
            MISSING_VIEWS.add(inc.group(1) + 'Binding (include)')
            lay.add(idn, cls='FrameLayout', id=idref(rcls, idn))
        else:
            lay.add(idn, cls=resolve(typ, s, path), id=idref(rcls, idn))
    r = re.search(r'([\w.]+)\s+(\w+)\s*=\s*\(\1\)\s*%s;' % rv, body)
    if r and field_id(r.group(2)):
        lay.root_id = '@+id/' + field_id(r.group(2))
    fields = re.findall(r'public final [\w.]+ (\w+);', s)
    call = re.search(r'new \w+Binding\(([^;]*)\);', body)
    if not r and call and len(re.findall(r'\(\w+\)\s*%s\b' % rv, call.group(1))) == 2:  # root passed again as a field
        left = [f for f in fields if not any(f == camel(k) for k in lay.views)]
        r = len(left) == 1 and field_id(left[0])
        lay.root_id = '@+id/' + r if r else None
    if len(fields) != len(lay.views) + bool(r):
        BINDING_GAPS.append('%s: %d fields, %d views found' % (path.name, len(fields), len(lay.views)))

def parse_data_binding(path, s, impl=None):
    name = re.search(r'R\.layout\.(\w+)', s).group(1)
    lay, src = LAYOUTS[name], impl or s
    lay.src, lay.tag = 'databinding', 'layout/%s_0' % name
    with_ids = {int(i): (r, n) for r, n, i in re.findall(r'sViewsWithIds\.put\(([\w.]*R)\.id\.(\w+),\s*(\d+)\)', src)}
    slots = {}  # index -> (type, field name)
    ctor = re.search(r'(?:protected|public)\s+\w+\(\s*Object\s+_bindingComponent,\s*View\s+_root,\s*int\s+_localFieldCount(.*?)\)\s*\{', s, re.S)
    params = re.findall(r'([\w.]+)\s+(\w+)\s*(?:,|$)', ctor.group(1).strip(', ')) if ctor else []
    sup = re.search(r'super\(\s*bindingComponent,\s*root,\s*\d+(.*?)\);', src, re.S)
    if sup:
        for (typ, i), (_, field) in zip(re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', sup.group(1)), params):
            slots[int(i)] = (typ, field)
    for field, typ, i in re.findall(r'this\.(\w+)\s*=\s*\(([\w.]+)\)\s*bindings\[(\d+)\]', src):
        slots[int(i)] = (typ, field)
    if not impl and not sup:  # base class without its Impl (not in the tree): one id per field
        for typ, field in params:
            fid = field_id(field) or re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', field).lower()
            lay.add(fid, cls=resolve(typ, s, path), id='@+id/' + fid)
            NEW_IDS.add(fid)
    includes = {}
    for parent, inc_name, i in re.findall(r'setIncludes\((\d+),\s*new String\[\]\s*\{"(\w+)"\},\s*new int\[\]\s*\{(\d+)\}', src):
        includes[int(i)] = (int(parent), inc_name)
    for i, (typ, field) in sorted(slots.items()):
        if i == 0:
            lay.root = resolve(typ, src, path)
            lay.root_id = '@+id/' + field_id(field) if field_id(field) else None
            continue
        if i in includes:
            lay.add('slot%d' % i, include=includes[i][1], parent='slot%d' % includes[i][0])
            continue
        fid = with_ids.get(i) or (('R', field_id(field)) if field_id(field) else None)
        lay.add('slot%d' % i, cls=resolve(typ, src, path), id=idref(*fid) if fid else None,
                tag=None if i in with_ids else 'binding_%d' % i)

for p, s in CODE.items():
    if p.name.endswith('Binding.java') and re.search(r'implements\s+ViewBinding', s):
        parse_view_binding(p, s)
    elif p.name.endswith('Binding.java') and 'extends ViewDataBinding' in s:
        impl = SRC / p.parent / (p.stem + 'Impl.java')
        parse_data_binding(p, s, CODE.get(impl))
for p, s in CODE.items():  # data-binding layouts named in a mapper but with no binding class in the tree
    if p.name in ('DataBinderMapperImpl.java', 'DataBinderMapper.java'):
        for name in re.findall(r'"layout/(\w+)_0"', s):
            LAYOUTS[name].tag = 'layout/%s_0' % name

# ---- layouts without a binding class: the views the code looks up near the R.layout reference ----
TYPE = r'[A-Z]\w*(?:\.[A-Z]\w*)*|[a-z]\w*(?:\.[a-z]\w*)*\.[A-Z]\w*(?:\.[A-Z]\w*)*'
LOOKUP = re.compile(r'(?:\(\s*(' + TYPE + r')\s*\)\s*)?([\w.()?!\[\]]*\.)?(?:findViewById|requireViewById)\s*(?:<([\w.?]+)>)?'
                    r'\(\s*([\w.]*R)\.id\.(\w+)\s*\)(?:\s*as\??\s*([\w.]+))?')
REMOTE = {'setTextViewText': 'TextView', 'setTextColor': 'TextView', 'setImageViewResource': 'ImageView',
          'setImageViewBitmap': 'ImageView', 'setProgressBar': 'ProgressBar', 'setChronometer': 'Chronometer'}
GUESS = [(('recycler',), 'androidx.recyclerview.widget.RecyclerView'), (('pager',), 'androidx.viewpager.widget.ViewPager'),
         (('layout', 'container', 'frame', 'group', 'card', 'section', 'root'), 'FrameLayout'),
         (('button', 'btn', 'cta'), 'Button'), (('image', 'icon', 'img', 'avatar', 'logo'), 'ImageView'),
         (('switch', 'toggle'), 'Switch'), (('checkbox',), 'CheckBox'), (('edit', 'input'), 'EditText'),
         (('progress', 'loader', 'spinner'), 'ProgressBar'), (('web',), 'WebView'),
         (('text', 'title', 'label', 'name', 'header', 'description', 'subtitle', 'message', 'value', 'date'), 'TextView')]
def guess(name):
    w = words(name)
    for ws in ([w[-1]] if w else [], w):
        hit = next((cls for keys, cls in GUESS if any(k in ws for k in keys)), None)
        if hit:
            return hit
    return 'FrameLayout'

def decl_type(s, prefix, path):
    for pat in (r'(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*(?:=|by\s+lazy\s*\{)\s*$', r'\b([A-Z][\w.]*)\s+\w+\s*=\s*$'):
        m = re.search(pat, prefix)
        if m:
            return m.group(1)
    m = re.search(r'(?:this\.|\b)(\w+)\s*=\s*$', prefix)
    if m:
        d = re.search(r'(?:val|var)\s+%s\s*:\s*([\w.]+)|\b([A-Z][\w.]*)(?:<[^<>]*>)?\s+%s\s*[;=]' % ((m.group(1),) * 2), s)
        if d:
            return d.group(1) or d.group(2)
    return None

def lookups(path, s):
    out = []
    for m in LOOKUP.finditer(s):
        prefix = re.split(r'[;\n]', s[max(0, m.start() - 200):m.start()])[-1]
        typ = m.group(6) or m.group(3) or m.group(1) or decl_type(s, prefix, path) or 'View'
        var = re.search(r'(\w+)\s*=\s*$', prefix)
        if typ == 'View' and var:  # View v = findViewById(..); ... (Foo) v
            later = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*%s\b|\b%s\s+as\??\s+([A-Z][\w.]*)' % ((var.group(1),) * 2),
                              s[m.end():m.end() + 600])
            typ = (later.group(1) or later.group(2)) if later else typ
        rcls, idn = m.group(4), m.group(5)
        out.append((m.start(), ('android:' if rcls.startswith('android') else '') + idn, idref(rcls, idn),
                    resolve(typ, s, path), m.group(2) in (None, 'this.')))
    for m in re.finditer(r'\.(set\w+)\(\s*([\w.]*R)\.id\.(\w+)', s):
        if m.group(1) in REMOTE or m.group(1) in ('setViewVisibility', 'setOnClickPendingIntent'):
            out.append((m.start(), m.group(3), idref(m.group(2), m.group(3)), REMOTE.get(m.group(1), 'FrameLayout'), False))
    syn = re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)', s, re.M)
    if syn:
        for n in sorted(set(re.findall(r'\b([a-z]\w*_\w+)\b', s)) & IDS):
            out.append((0, n, '@+id/' + n, guess(n), False))
    return out

REFS = {p: [(m.start(), m.group(1)) for m in re.finditer(r'\bR\.layout\.(\w+)', s)] for p, s in CODE.items()
        if not p.name.endswith(('Binding.java', 'BindingImpl.java'))}
LOOK = {p: lookups(p, s) for p, s in CODE.items() if not p.name.endswith(('Binding.java', 'BindingImpl.java'))}
def add_lookups(lay, found):
    for _, key, ref, cls, _ in found:
        lay.add(key, cls=cls, id=ref)
NOT_IN_LAYOUTS = {'android:content', 'android:home'}  # window/menu ids, never a layout's own view
BINDING_OF = {re.search(r'R\.layout\.(\w+)', CODE[q]).group(1): q.stem for q in CODE
              if q.name.endswith('Binding.java') and re.search(r'R\.layout\.\w+', CODE[q])}
def ids_in(name, depth=0):
    lay = LAYOUTS[name]
    out = {(v['id'] or '').split('/')[-1] for v in lay.views.values()} | {(lay.root_id or '').split('/')[-1]}
    for v in lay.views.values():
        out |= ids_in(v['include'], depth + 1) if v['include'] and depth < 5 else set()
    return out - {''}
for p, refs in REFS.items():
    s = CODE[p]
    own = [(o, n) for o, n in refs if LAYOUTS[n].src not in ('binding', 'databinding')]
    bound = list(dict.fromkeys([n for _, n in refs if LAYOUTS[n].src in ('binding', 'databinding')] +
                               [n for n, b in BINDING_OF.items() if re.search(r'\b%s\b' % b, s) and LAYOUTS[n].src]))
    known = set().union(*[ids_in(n) for n in bound]) if bound else set()
    rest = [f for f in LOOK[p] if f[1] not in known and f[1] not in NOT_IN_LAYOUTS]
    activity = re.search(r'class\s+\w+\s*(?:extends|:)\s*\w*Activity\b', s)
    for n in [b for b in bound[:1] if activity and LAYOUTS[b].src == 'binding' and not LAYOUTS[b].merge]:
        # the activity's own lookups that its layout lacks: include the binding layout that has most of them
        want = {f[1] for f in rest if f[4]}
        best = max((m for m, l in LAYOUTS.items() if l.src == 'binding' and m != n and not l.merge),
                   key=lambda m: len(ids_in(m) & want), default=None)
        if best and len(ids_in(best) & want) >= 2:
            LAYOUTS[n].add('include:' + best, include=best)
            rest = [f for f in rest if f[1] not in ids_in(best)]
    names = sorted({n for _, n in own})
    for o, n in own:
        lay = LAYOUTS[n]
        lay.src = lay.src or 'code'
        window = s[max(0, o - 160):o + 200]
        cast = re.search(r'\(\s*(%s)\s*\)\s*[\w.]*(?:\([\w.]*\))?[\w.]*\.inflate\(\s*[\w.]*R\.layout\.%s\b|'
                         r'inflate\(\s*[\w.]*R\.layout\.%s\b[^;\n]*?\)\s*as\??\s*(%s)' % (TYPE, n, n, TYPE), window)
        if cast and (cast.group(1) or cast.group(2)).split('.')[-1] not in ('LayoutInflater', 'Context', 'View'):
            lay.root = resolve(cast.group(1) or cast.group(2), s, p)
        if re.search(r'(ArrayAdapter\b[^;]*|createFromResource\([^;]*|setDropDownViewResource\(\s*)[\w.]*R\.layout\.%s\s*\)'
                      % n, window) or re.search(r'ArrayAdapter\b[^;]*R\.layout\.%s\s*,\s*(?![\w.]*R\.id)' % n, window):
            lay.root = 'TextView'
        if re.search(r'RemoteViews\([^;]*R\.layout\.%s' % n, window):
            lay.root = 'LinearLayout'
        if len(names) <= 3:
            found = rest
        else:  # many layouts in one file: each lookup goes to the nearest reference
            found = [f for f in rest if min(own, key=lambda r: abs(r[0] - f[0]))[1] == n]
        for cls in set(re.findall(r'(?:new\s+)?\b([A-Z]\w*)\s*\(', window)):  # view holders in other files
            for q in BY_SIMPLE.get(cls, []):
                if q != p and q in LOOK and not REFS.get(q):
                    found = found + [f for f in LOOK[q] if f[1] not in NOT_IN_LAYOUTS]
        add_lookups(lay, found)
for n, lay in LAYOUTS.items():  # binding classes that are not in the tree: the fields their callers use
    if lay.src == 'binding' or n not in NAMES['layout']:
        continue
    cls = ''.join(x.capitalize() for x in n.split('_')) + 'Binding'
    for p, s in CODE.items():
        if re.search(r'\b%s\b' % cls, s) and not BY_SIMPLE.get(cls):
            for f in sorted(set(re.findall(r'\b\w*[bB]inding\??!?!?\.(\w+)\b', s))):
                fid = field_id(f)
                if fid and f not in ('root', 'lifecycleOwner', 'executePendingBindings'):
                    lay.add(fid, cls=guess(fid), id='@+id/' + fid)

# Views whose LayoutParams the code casts to one parent type: they must sit in such a parent.
PARENT_NEEDS = {}
LP_CAST = re.compile(r'\(\s*(\w+)\.LayoutParams\s*\)\s*([\w.()<>]+?)\s*\.getLayoutParams\(\)'
                     r'|([\w.()<>]+?)\??\.layoutParams\s+as\??\s+(\w+)\.LayoutParams')
for p, s in CODE.items():
    for m in LP_CAST.finditer(s):
        parent, expr = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3))
        last = re.findall(r'\w+', expr)[-1]
        if last == 'it':
            let = re.findall(r'([\w.]+)\.let\s*\{', s[max(0, m.start() - 300):m.start()])
            last = let[-1].split('.')[-1] if let else last
        ids = re.findall(r'R\.id\.(\w+)', expr) or ([field_id(last)] if field_id(last) and '.' in expr + '.' else [])
        assign = re.search(r'\b%s\s*=\s*[^;\n]*?R\.id\.(\w+)' % last, s)
        for i in ids if ids and ids[0] else [assign.group(1)] if assign else []:
            if parent not in ('ViewGroup', 'MarginLayoutParams'):
                PARENT_NEEDS[i] = resolve(parent, s, p)
def needs_parent(v):
    if v['include'] and not v['id']:
        return PARENT_NEEDS.get((LAYOUTS[v['include']].root_id or '').replace('@+id/', ''))
    if v['cls'].endswith('.Guideline'):
        return 'androidx.constraintlayout.widget.ConstraintLayout'
    return PARENT_NEEDS.get((v['id'] or '').replace('@+id/', ''))

LEAF = {'View', 'TextView', 'Button', 'ImageView', 'ImageButton', 'EditText', 'CheckBox', 'RadioButton', 'Switch',
        'ToggleButton', 'ProgressBar', 'SeekBar', 'Spinner', 'ListView', 'GridView', 'RecyclerView', 'Space',
        'SurfaceView', 'TextureView', 'ViewStub', 'CheckedTextView', 'AutoCompleteTextView', 'Chronometer',
        'AppCompatTextView', 'AppCompatImageView', 'AppCompatButton', 'MaterialButton', 'SwitchCompat', 'RatingBar',
        'Guideline', 'NumberPicker', 'DatePicker', 'TimePicker', 'VideoView', 'ExpandableListView', 'StackView'}
def base_of(simple, depth=0):
    """Nearest framework/library ancestor of a class by its simple name, via the sources in the tree."""
    for p in BY_SIMPLE.get(simple, []):
        m = re.search(r'class\s+%s\b[^{]*?(?:extends\s+([\w.]+)|:\s*([\w.]+)\s*\()' % simple, CODE[p])
        if m and depth < 6:
            return base_of((m.group(1) or m.group(2)).split('.')[-1], depth + 1)
    return simple
def is_group(cls):
    return base_of(cls.split('.')[-1].split('$')[-1]) not in LEAF

def element(v, ind, kids=()):
    pad = ' ' * ind
    size = 'android:layout_width="match_parent" android:layout_height="wrap_content"'
    ident = ' android:id="%s"' % v['id'] if v['id'] else ''
    if v['include']:
        return '%s<include layout="@layout/%s"%s %s/>\n' % (pad, v['include'], ident, size)
    cls = v['cls']
    tag, klass = ('view', ' class="%s"' % cls) if '$' in cls else (cls, '')
    extra = ' android:tag="%s"' % v['tag'] if v['tag'] else ''
    extra += ' ' + REQUIRED_ATTRS[cls.split('.')[-1]] if cls.split('.')[-1] in REQUIRED_ATTRS else ''
    extra += ' android:orientation="vertical"' if cls == 'LinearLayout' else ''
    head = '%s<%s%s%s %s%s' % (pad, tag, klass, ident, size, extra)
    if not kids:
        return head + '/>\n'
    return head + '>\n' + ''.join(kids) + '%s</%s>\n' % (pad, tag)

def layout_xml(name, lay):
    views = list(lay.views.items())
    root = lay.root or ('FrameLayout' if not views else 'LinearLayout')
    problems = []
    if views and not lay.merge and not is_group(root):
        if lay.src == 'code':
            views = []  # lookups attributed by proximity only; this layout is a single view
        else:
            problems.append('%s: root %s cannot hold %d views' % (name, root, len(views)))
    if not lay.merge:  # put views whose parent type the code relies on into such a parent
        fixed = []
        for k, v in views:
            need = needs_parent(v)
            if need and not v['parent'] and need != root:
                host = next((hk for hk, hv in views if hv['cls'] == need and hk != k), None)
                if host:
                    v = dict(v, parent=host)
                elif lay.root is None and not lay.tag:
                    root = need
                else:
                    fixed.append(('wrap:' + k, dict(cls=need, id=None, tag=None, include=None, parent=None)))
                    v = dict(v, parent='wrap:' + k)
            fixed.append((k, v))
        views = fixed
    nested = collections.defaultdict(list)
    for k, v in views:
        if v['parent'] or v['id'] in ('@android:id/tabs', '@android:id/tabcontent'):
            nested[v['parent'] or 'tabhost'].append((k, v))
    plain = lambda cls, ident=None: dict(cls=cls, id=ident, tag=None, include=None)
    def render(k, v, ind):
        kids = [render(ck, cv, ind + 4) for ck, cv in nested.get(k, [])]
        if v['cls'] == 'TabHost':
            tabs = [element(cv, ind + 8) for _, cv in nested.get('tabhost', [])]
            if not any('tabcontent' in t for t in tabs):
                tabs.append(element(plain('FrameLayout', '@android:id/tabcontent'), ind + 8))
            kids.append(element(plain('LinearLayout'), ind + 4, tabs))
        return element(v, ind, kids)
    top = [(k, v) for k, v in views if not v['parent'] and (k, v) not in nested['tabhost']]
    wrap = len(top) > 1 and root.split('.')[-1] in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
    kids = [render(k, v, 8 if wrap else 4) for k, v in top]
    if wrap:
        kids = [element(plain('LinearLayout'), 4, kids)]
    inner = ''.join(kids)
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    ns += ' xmlns:app="http://schemas.android.com/apk/res-auto"' if ' app:' in inner else ''
    if lay.merge:
        body = '<merge %s>\n%s</merge>\n' % (ns, inner)
    else:
        attrs = 'android:layout_width="match_parent" android:layout_height="match_parent"'
        attrs += ' android:orientation="vertical"' if root == 'LinearLayout' else ''
        attrs += ' android:id="%s"' % lay.root_id if lay.root_id else ''
        attrs += ' android:tag="%s"' % lay.tag if lay.tag else ''
        tag, klass = ('view', ' class="%s"' % root) if '$' in root else (root, '')
        body = '<%s%s %s\n    %s' % (tag, klass, ns, attrs) + ('>\n%s</%s>\n' % (inner, tag) if inner else '/>\n')
    return '<?xml version="1.0" encoding="utf-8"?>\n' + body, problems

# ---- placeholder files ----------------------------------------------------------------------------
def png(rgb):
    """A 24x24 PNG of one colour (for drawables decoded with BitmapFactory, which cannot read XML)."""
    raw = b''.join(b'\0' + bytes.fromhex(rgb[1:]) * 24 for _ in range(24))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 24, 24, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))
def wav():
    """50 ms of silence, 8 kHz mono 8-bit PCM."""
    data = b'\x80' * 400
    return (b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 8000, 1, 8)
            + b'data' + struct.pack('<I', len(data)) + data)
def shape(name, rgb, ind=''):
    oval = re.match(r'(ic_|icon|badge|.*_dot$|.*circle|.*marker$|avatar|poi_)', name)
    return ('%s<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">\n'
            '%s    <solid android:color="%s"/>\n%s    <size android:width="24dp" android:height="24dp"/>\n%s</shape>\n'
            % (ind, 'oval' if oval else 'rectangle', ind, rgb, ind, ind))
RAW = {'gestures': b'\x00\x01\x00\x00\x00\x00',  # GestureLibrary format: version 1, no entries
       'ormlite_config.txt': b'# ORMLite table configuration; none, the DAOs use their annotations.\n',
       'whats_new.json': b'{"version": "", "items": []}\n', 'fallback_fw_upgrade_paths.json': b'[]\n',
       'activity_types_map_for_mmf.json': b'[]\n', 'activity_types_map_for_samsung.json': b'[]\n'}
def raw_file(name):
    for k, v in RAW.items():
        if k.split('.')[0] == name:
            return k, v
    if name.startswith('coaching_chime'):
        return name + '.wav', wav()
    return name + '.bin', ('placeholder firmware image %s\n' % name).encode()  # firmware read as bytes

def code_uses(pattern):
    return any(re.search(pattern, s) for s in CODE.values())

def main():
    if RES.exists():
        shutil.rmtree(RES)
    counts, problems = collections.Counter(), []
    n = lambda typ: sorted(NAMES[typ] - {x for t, x in FROM_AAR if t == typ})
    values('values/ids.xml', ['<item type="id" name="%s"/>' % i for i in n('id')])
    strings = []
    for s in n('string'):
        ph = placeholders('string', s)
        text = human(s)
        if re.search(r'(url|Url|URL)$', s):
            text = ('%1$s' if ph else 'http://localhost') + '/' + '-'.join(words(s)[:-1])
            ph = ph[1:]
        strings.append('<string name="%s">%s</string>' % (s, xesc(' '.join([text] + ph))))
    values('values/strings.xml', strings)
    plurals = []
    for s in n('plurals'):
        ph = placeholders('plurals', s, default=['d'])
        one = PLURAL_ONE.get(s, ' '.join([human(s)] + ph))
        plurals.append('<plurals name="%s">\n        <item quantity="one">%s</item>\n        <item quantity="other">%s'
                       '</item>\n    </plurals>' % (s, xesc(one), xesc(' '.join([human(s)] + ph))))
    values('values/plurals.xml', plurals)
    values('values/arrays.xml', ['<%s-array name="%s">%s</%s-array>' % (
        'integer' if isinstance(ARRAYS[a][0], int) else 'string', a, ''.join('<item>%s</item>' % i for i in ARRAYS[a]),
        'integer' if isinstance(ARRAYS[a][0], int) else 'string') for a in n('array')])
    values('values/colors.xml', ['<color name="%s">%s</color>' % (c, color(c)) for c in n('color')])
    values('values/dimens.xml', ['<dimen name="%s">%s</dimen>' % (d, dimen(d)) for d in n('dimen')])
    values('values/integers.xml', ['<integer name="%s">%d</integer>' % (i, INTEGERS[i]) for i in n('integer')])
    values('values/bools.xml', ['<bool name="%s">%s</bool>' % (b, BOOLS[b]) for b in n('bool')])
    # attrs: theme attrs, then one declare-styleable per styleable name
    attrs = ['<attr name="%s" format="%s"/>' % (a, f) for a, f, _ in THEME_ATTRS if a in NAMES['attr']]
    attrs += ['<attr name="%s" format="reference"/>' % a for a in n('attr') if a.endswith('Style')]
    for st in sorted(x for x in n('styleable') if not any(x.startswith(y + '_') for y in NAMES['styleable'])):
        items = [(a, f) for a, f in STYLEABLE_ATTRS.get(st, [])]
        for e in sorted(e for e in n('styleable') if e.startswith(st + '_')):
            a = e[len(st) + 1:]
            items.append(('android:' + a[8:], None) if a.startswith('android_') else (a, ATTR_FORMATS[a]))
        attrs.append('<declare-styleable name="%s">%s</declare-styleable>' % (st, ''.join(
            '<attr name="%s"%s/>' % (a, ' format="%s"' % f if f else '') for a, f in items)))
    values('values/attrs.xml', attrs)
    # styles
    styles = []
    theme_items = ''.join('<item name="%s">%s</item>' % (a, v) for a, _, v in THEME_ATTRS if a in NAMES['attr'])
    for st in n('style'):
        parent, items = THEMES.get(st), ''
        if st in ('Mmf', 'Ua'):
            items = ('<item name="colorPrimary">@color/primary</item><item name="colorPrimaryDark">@color/primaryDark'
                     '</item><item name="colorAccent">@color/textAccent</item>' + theme_items)
        elif st == 'MmfDialog_noTitle':
            items = '<item name="windowNoTitle">true</item>'
        elif not parent:
            gym = re.match(r'(\w+)_(MMF|MFP)$', st)
            w = words(st)
            parent = '@android:style/TextAppearance'
            items = '<item name="android:textSize">%s</item><item name="android:textColor">@color/%s</item>' % (
                '20sp' if set(w) & {'header', 'h2b', 'title'} else '14sp',
                ('ua_black' if gym and gym.group(2) == 'MMF' else 'mfp_header_text_color') if gym else 'text_black')
            if gym:
                items += '<item name="android:fontFamily">@font/%s</item>' % (
                    'barlow_condensed_bold' if 'header' in w or 'button' in w else 'barlow_semi_bold')
                if 'button' in w:
                    items += '<item name="android:background">@drawable/%s</item>' % (
                        'brand_routines_button_round_' + gym.group(2).lower())
                if 'icon' in w:
                    items += '<item name="android:src">@drawable/ic_expand_%s_black_24dp</item>' % (
                        'less' if 'less' in w else 'more')
        styles.append('<style name="%s" parent="%s">%s</style>' % (st, parent, items))
    values('values/styles.xml', styles)
    # drawables
    decoded = {d for d in n('drawable') if code_uses(r'decodeResource\([^;]*R\.drawable\.%s\b' % d)}
    avd = sorted(d for d in n('drawable') if code_uses(r'AnimatedVectorDrawable\w*\.create\([^;]*R\.drawable\.%s\b' % d))
    for d in n('drawable'):
        rgb = pick(d)
        if d in decoded:
            write('drawable/%s.png' % d, png(rgb))
        elif d in avd:
            write('drawable/%s.xml' % d, '<?xml version="1.0" encoding="utf-8"?>\n<animated-vector xmlns:android='
                  '"http://schemas.android.com/apk/res/android" android:drawable="@drawable/%s"/>\n' % AVD_BASE)
        elif d == AVD_BASE:
            write('drawable/%s.xml' % d, '<?xml version="1.0" encoding="utf-8"?>\n<vector xmlns:android="http://sch'
                  'emas.android.com/apk/res/android" android:width="24dp" android:height="24dp" android:viewportWidth='
                  '"24" android:viewportHeight="24">\n    <path android:fillColor="%s" android:pathData="M12,2a10,10 0 1,0 '
                  '0.01,0z"/>\n</vector>\n' % rgb)
        elif re.search(r'selector|btn_transparent|ripple|map_button|circle_button|confirm_button', d):
            write('drawable/%s.xml' % d, '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://sch'
                  'emas.android.com/apk/res/android">\n    <item android:state_pressed="true">\n%s    </item>\n    <item>\n'
                  '%s    </item>\n</selector>\n' % (shape(d, '#9E9E9E', ' ' * 8).replace(' xmlns:android="http://schemas'
                  '.android.com/apk/res/android"', ''), shape(d, rgb, ' ' * 8).replace(' xmlns:android="http://schemas.'
                  'android.com/apk/res/android"', '')))
        else:
            write('drawable/%s.xml' % d, '<?xml version="1.0" encoding="utf-8"?>\n' + shape(d, rgb))
    for f in n('font'):
        write('font/%s.ttf' % f, FONT.read_bytes())
    for r in n('raw'):
        write('raw/%s' % raw_file(r)[0], raw_file(r)[1])
    for a in n('anim'):
        slide = re.search(r'slide(up|down|_in_right|_out_left)?', a)
        body = ('<alpha android:fromAlpha="%s" android:toAlpha="%s" android:duration="300"/>' % (
            ('1.0', '0.0') if 'out' in a or 'exit' in a or a == 'blink' else ('0.0', '1.0'))) if not slide else (
            '<translate android:fromXDelta="%s" android:toXDelta="%s" android:fromYDelta="%s" android:toYDelta="%s" '
            'android:duration="300"/>' % {'up': ('0', '0', '100%', '0'), 'down': ('0', '0', '0', '100%'),
                                           '_in_right': ('100%', '0', '0', '0'), '_out_left': ('0', '-100%', '0', '0')}
            [slide.group(1)])
        write('anim/%s.xml' % a, '<?xml version="1.0" encoding="utf-8"?>\n' + body.replace(
            ' android:', ' xmlns:android="http://schemas.android.com/apk/res/android" android:', 1) + '\n')
    for a in n('animator'):
        write('animator/%s.xml' % a, '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator xmlns:android="http://sc'
              'hemas.android.com/apk/res/android" android:propertyName="alpha" android:valueFrom="0" android:valueTo="1"'
              ' android:valueType="floatType" android:duration="300"/>\n')
    for m in n('menu'):
        items = ''.join('    <item android:id="@+id/%s" android:title="%s"/>\n' % (
            i, '@string/' + MENU_TITLES[i] if MENU_TITLES.get(i) in NAMES['string'] else human(i)) for i in MENUS[m])
        write('menu/%s.xml' % m, '<?xml version="1.0" encoding="utf-8"?>\n<menu xmlns:android="http://schemas.android.'
              'com/apk/res/android">\n%s</menu>\n' % items)
    for l in n('layout'):
        text, probs = layout_xml(l, LAYOUTS[l])
        write('layout/%s.xml' % l, text)
        problems += probs
    for t in NAMES:
        counts[t] = len(n(t))
    return counts, problems

MENU_TITLES = {'menu_edit': 'edit', 'menu_item_share_action_provider_action_bar': 'share', 'challenge_share': 'share',
               'favorite_menu': 'favorite', 'end_goal_menu': 'end_goal', 'add_friends_menu_item': 'add_friends',
               'end_challenge_menu_item': 'end_challenge', 'menu_goal_run': 'run', 'menu_goal_ride': 'ride',
               'menu_goal_walk': 'walk', 'menu_goal_distance': 'distance', 'menu_goal_duration': 'duration',
               'menu_goal_this_week': 'this_week', 'menu_goal_next_week': 'next_week', 'help': 'help',
               'menu_add_workout': 'add_workout', 'menu_refresh_workouts': 'refresh', 'atlas_nickname_save_item': 'save',
               'edit_text_fragment_done': 'done', 'delete_comment': 'delete_comment', 'view_profile': 'view_profile',
               'report_user_comment': 'report', 'edit_workout': 'edit_workout', 'delete_workout': 'delete_workout',
               'delete_post': 'delete_post', 'report_post': 'report'}
AVD_BASE = 'gauge_neutral_center'

if __name__ == '__main__':
    counts, problems = main()
    print('written:', ', '.join('%s %d' % kv for kv in sorted(counts.items())))
    src = collections.Counter(LAYOUTS[l].src for l in NAMES['layout'])
    print('layouts from binding classes %d, data-binding classes %d, code lookups %d' % (
        src['binding'], src['databinding'], src['code']))
    print('ids added for binding fields of classes without their Impl:', ' '.join(sorted(NEW_IDS - IDS)) or '-')
    print('view classes named in layouts but not in the tree:', ' '.join(sorted(MISSING_VIEWS)) or '-')
    for p in problems + BINDING_GAPS:
        print('problem:', p)
