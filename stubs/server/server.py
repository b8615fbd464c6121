#!/usr/bin/env python3
"""Stand-in for the app's web services (the placeholder hosts under .example, which can't be reached).

One server answers for every host: it matches on the path only, as the Java code spells it.
Lists come from data.json beside this file; blood-bank members and GCM registrations are kept in
memory (a restart goes back to data.json). Query strings may use "&&" between parameters; a POST's
form body (application/x-www-form-urlencoded) adds its fields to the query's. A write that finds no
member or a wrong password answers 404 with {"success": 0}.
Image paths (an image extension, /uploads/..., /timthumb.php) all get placeholder.png.
Usage: python3 server.py [port]   (default 80)
"""
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, unquote_plus

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
with open(os.path.join(HERE, "placeholder.png"), "rb") as f:
    PNG = f.read()

MEMBERS = DATA["members"]   # each: ID, PERSON, AGE, GENDER, BLOOD, MOBILE, LANDLINE, ADDRESS,
                            # LOCATION, PINCODE, EMAIL, PASSWORD, DONATEDATE
GCM_USERS = []
LOCK = threading.Lock()

# AddBloodDonars parameter (lower case) -> member field
FIELDS = {"person": "PERSON", "age": "AGE", "gender": "GENDER", "bloodgroup": "BLOOD",
          "mobile": "MOBILE", "landline": "LANDLINE", "address": "ADDRESS", "location": "LOCATION",
          "pincode": "PINCODE", "email": "EMAIL", "password": "PASSWORD"}
DETAIL_KEYS = ["PERSON", "ID", "BLOOD", "GENDER", "AGE", "MOBILE", "LANDLINE", "ADDRESS",
               "LOCATION", "PINCODE", "EMAIL"]
DONOR_KEYS = ["PERSON", "AGE", "MOBILE", "LANDLINE", "ADDRESS", "LOCATION", "PINCODE"]


def parse_query(query):
    """name (lower case) -> raw value; splits on '&' and skips empty parts, so '&&' works."""
    params = {}
    for part in query.split("&"):
        if part:
            name, _, value = part.partition("=")
            params[unquote_plus(name).lower()] = value
    return params


def val(q, name):
    return unquote_plus(q.get(name, ""))


def same(stored, raw):
    # Some screens URL-encode mobile and password, others send them raw (a raw '+' stays '+').
    return raw is not None and stored in (unquote_plus(raw), unquote(raw))


def find_member(person_id):
    return next((m for m in MEMBERS if m["ID"] == person_id), None)


# ---- lists ----
def gallery(q): return DATA["gallery"]
def announcements(q): return DATA["announcements"]
def events(q): return DATA["events"]
def healthtips(q): return DATA["healthtips"]
def diagnostics(q): return DATA["diagnostics"]
def education(q): return DATA["education"]
def insurance(q): return DATA["insurance"]


def doctors(q):
    word, hosid = val(q, "sword").lower(), val(q, "hosid")
    return [{k: v for k, v in d.items() if k != "hosid"} for d in DATA["doctors"]
            if d["hosid"] == hosid and (word in d["DO_name"].lower() or word in d["DO_lname"].lower())]


# ---- GCM ----
def gcm_user(q):
    if "regid" not in q:
        return GCM_USERS
    entry = {"regId": val(q, "regid"), "imei": val(q, "imei")}
    with LOCK:
        GCM_USERS[:] = [u for u in GCM_USERS if u["regId"] != entry["regId"]] + [entry]
    return {"success": 1}


# ---- blood bank ----
def add_donor(q):
    with LOCK:
        person_id = val(q, "personid")
        if person_id:
            m = find_member(person_id)
            if m is None:
                return {"success": 0}
        else:
            new_id = str(max([int(x["ID"]) for x in MEMBERS] + [0]) + 1)
            m = dict({f: "" for f in FIELDS.values()}, ID=new_id, GENDER="0", BLOOD="0", DONATEDATE="")
            MEMBERS.append(m)
        for name, field in FIELDS.items():
            if name in q:
                m[field] = val(q, name)
    return {"success": 1, "ID": m["ID"]}


def members_list(q):
    found = [{"PERSON": m["PERSON"], "ID": m["ID"]} for m in MEMBERS
             if same(m["MOBILE"], q.get("mobile")) and same(m["PASSWORD"], q.get("password"))]
    return {"MemberList": found}


def member_details(q):
    m = find_member(val(q, "personid"))
    return {"MemberDetails": [{k: m[k] for k in DETAIL_KEYS}] if m else []}


def donate_status(q):
    with LOCK:
        m = find_member(val(q, "personid"))   # the code sends "PersonId"; names are matched in lower case
        if m is None:
            return {"success": 0}
        m["DONATEDATE"] = val(q, "donatedate")
    return {"success": 1}


def delete_member(q):
    with LOCK:
        m = find_member(val(q, "personid"))
        if m is None or not same(m["PASSWORD"], q.get("password")):
            return {"success": 0}
        MEMBERS.remove(m)
    return {"success": 1}


def donors(q):
    group = val(q, "bloodgroup")
    return {"Donars": [{k: m[k] for k in DONOR_KEYS} for m in MEMBERS if m["BLOOD"] == group]}


def state_members(q):
    return MEMBERS


ROUTES = {
    "/App_service/GalleryDetails": gallery,
    "/app_service/Announcement": announcements,
    "/service/fetch_events": events,
    "/service/fetch_healthtip": healthtips,
    "/Hospital_service/fetch_Diagnostics": diagnostics,
    "/app_service/fetch_EducationIns": education,
    "/hospital_service/fetch_insuranceprovider": insurance,
    "/clinic_service/fetch_doctor_searchlist": doctors,
    "/Healthcare_service/GCMUser": gcm_user,
    "/service/AddBloodDonars": add_donor,
    "/service/GetMemebersList": members_list,
    "/member_service/GetMemebersList": members_list,
    "/Health_service/GetMemebersList": members_list,
    "/service/MemberDetails": member_details,
    "/Api_service/UpdateDonateStatus": donate_status,
    "/Health_service/DeleteMember": delete_member,
    "/Health_service/GetDonarsList": donors,
    "/_state/members": state_members,
}
IMAGE_EXTS = (".png", ".jpg", ".jpeg", ".gif")


class Handler(BaseHTTPRequestHandler):
    def answer(self, form=""):
        path, _, query = self.path.partition("?")
        if path.startswith("http://"):          # absolute form, if a client sends it
            path = "/" + path[len("http://"):].partition("/")[2]
        if path in ROUTES:
            result = ROUTES[path](parse_query(query + "&" + form))
            body = json.dumps(result, ensure_ascii=False).encode("utf-8")
            refused = isinstance(result, dict) and result.get("success") == 0
            self.send(404 if refused else 200, "application/json; charset=utf-8", body)
        elif path.lower().endswith(IMAGE_EXTS) or path.startswith("/uploads/") or path == "/timthumb.php":
            self.send(200, "image/png", PNG)
        else:
            self.send(404, "application/json; charset=utf-8", b'{"error":"not found"}')

    def send(self, code, ctype, body):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer()

    def do_POST(self):
        self.answer(self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    ThreadingHTTPServer(("", port), Handler).serve_forever()
